/*
 * Fragment whose whole view is a ChartView in TICK mode, which draws the last bars as a line.
 */
package com.velmedex.lhqh.k;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Line of the latest prices.
 */
public class TickChartFragment extends Fragment {

    public static TickChartFragment newInstance() {
        return new TickChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Period 1 keeps every one of the trimmed bars.
        return new ChartView(getActivity(), ChartView.TICK, 1);
    }
}
