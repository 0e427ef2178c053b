/*
 * Fragment whose whole view is a ChartView in CANDLE mode over every bundled bar; newInstance
 * takes no arguments because the mode and period are fixed.
 */
package com.velmedex.lhqh.k;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Candlesticks of the bundled bars.
 */
public class CandleStickChartFragment extends Fragment {

    public static CandleStickChartFragment newInstance() {
        return new CandleStickChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Period 1 keeps every bar; a new chart is built each time the fragment's view is created.
        return new ChartView(getActivity(), ChartView.CANDLE, 1);
    }
}
