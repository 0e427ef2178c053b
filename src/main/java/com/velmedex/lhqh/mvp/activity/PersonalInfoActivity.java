/*
 * Supplies only the activity_personal_info layout to the base activity; its view setup, data
 * loading and broadcast hooks are all empty.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseSimpleActivity;

public class PersonalInfoActivity extends BaseSimpleActivity {

    @Override
    protected int getResouseId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }
}
