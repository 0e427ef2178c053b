/*
 * Supplies R.layout.fragment_myuser to BaseFragment; its three setup hooks are empty, so the
 * layout is shown unchanged.
 */
package com.velmedex.lhqh.mvp.fragment;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseFragment;

public class MyUserFragment extends BaseFragment{
    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_myuser;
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
