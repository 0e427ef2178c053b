package com.velmedex.lhqh.k;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Price line of the closes. The int given to newInstance is the period: one point every that many
 * bars (1 = every bar).
 */
public class KLineChartFragment extends Fragment {
    private static final String ARG_PERIOD = "period";

    public static KLineChartFragment newInstance(int period) {
        KLineChartFragment fragment = new KLineChartFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PERIOD, period);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new ChartView(getActivity(), ChartView.LINE, getArguments().getInt(ARG_PERIOD, 1));
    }
}
