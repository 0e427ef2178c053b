/*
 * Lists notices read from a bundled raw JSON resource. initView loads the text through
 * Helper.jsonString, parses it with Gson into NoticeBean objects and hands the resulting list to a
 * NoticeAdapter on the ListView.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.adapter.NoticeAdapter;
import com.velmedex.lhqh.base.BaseSimpleActivity;
import com.velmedex.lhqh.bean.NoticeBean;
import com.velmedex.lhqh.util.Helper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class NoticeListActivity extends BaseSimpleActivity{


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_tltle)
    TextView tvTltle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.notice_list)
    ListView noticeList;

    private ArrayList<NoticeBean> list = new ArrayList<>();

    @Override
    protected int getResouseId() {
        return R.layout.activity_notice_list;
    }

    @Override
    protected void initView() {
        tvTltle.setText("最新盈利");
        tvRight.setVisibility(View.GONE);
        String json = Helper.jsonString(NoticeListActivity.this, R.raw.notice);
        // The anonymous TypeToken subclass carries the full ArrayList<NoticeBean> type, which a
        // plain class literal cannot express because of erasure; the parsed list replaces the
        // empty one assigned at field initialisation.
        list = new Gson().fromJson(json, new TypeToken<ArrayList<NoticeBean>>(){}.getType());
        NoticeAdapter adapter = new NoticeAdapter(list);
        noticeList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Only the back button is bound here, so the handler takes no view and simply closes the
     * screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
