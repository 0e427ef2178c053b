/*
 * Supplies R.layout.fragment_promotion to BaseFragment; its three setup hooks are empty, so the
 * layout is shown unchanged.
 */
package com.velmedex.lhqh.mvp.fragment;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseFragment;

public class PromotionFragment extends BaseFragment {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_promotion;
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
