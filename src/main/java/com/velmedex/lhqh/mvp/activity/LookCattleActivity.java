/*
 * Static expert screen. The base activity shows activity_look_cattle, initView hides the right
 * action and sets the title, and the single click handler closes the screen from the back button.
 * initData and getBroadcast do nothing.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseSimpleActivity;

/**
 * Expert screen. Only the title bar is set up here: the right action is hidden and the title is
 * fixed.
 */
public class LookCattleActivity extends BaseSimpleActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected int getResouseId() {
        return R.layout.activity_look_cattle;
    }

    @Override
    protected void initView() {
        tvRight.setVisibility(View.GONE);
        tvTltle.setText("牛人详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Returns to the previous screen with no result.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the title-bar fields and the back-button handler to this activity's
        // views.
        ButterKnife.bind(this);
    }
}
