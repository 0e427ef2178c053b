package com.velmedex.lhqh.mvp.fragment;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseFragment;

/**
 * Layout only. The init hooks are empty, so the screen is exactly fragment_consult.
 */
public class ConsultFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_consult;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void addOnClick() {

    }
}
