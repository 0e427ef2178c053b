/*
 * Splash screen in the MVP setup, with its StartPresenter supplied through a loader. initView
 * shows the background image, sets StartPresenter.TIME to 3000 and asks the presenter to initData.
 * The presenter gets the handler through getHandle. When that handler receives an AUTO_LOGIN
 * message, it calls presenter.autoLogin. The presenter then leaves the splash screen through
 * gotoMainActivity, gotoWebActivity or gotoActivity; the first two always finish this activity.
 */
package com.velmedex.lhqh.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.Loader;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmedex.lhqh.R;
import com.velmedex.lhqh.base.BaseMvpActivity;
import com.velmedex.lhqh.mvp.presenter.StartPresenter;
import com.velmedex.lhqh.mvp.view.StartView;
import com.velmedex.lhqh.util.PresenterFactory;
import com.velmedex.lhqh.util.PresenterLoder;

public class StartActivity extends BaseMvpActivity<StartPresenter, StartView> implements StartView {


    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    /**
     * Message code that the handler reacts to; messages with any other what value are ignored.
     */
    public static final int AUTO_LOGIN = 0x22;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage, and with it autoLogin, runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == AUTO_LOGIN) {
                presenter.autoLogin();
            }
        }
    };

    @Override
    protected int getResourcesId() {
        return R.layout.activtiy_start;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivPic1.setBackgroundResource(R.mipmap.bg_start);
        // The static field is assigned before initData so the presenter sees this value when
        // initData runs.
        StartPresenter.TIME = 3000;
        presenter.initData();
    }

    @Override
    protected void addOnClickListener() {

    }

    @Override
    protected void getBroadcast(Context context, Intent intent) {

    }

    @Override
    public Loader<StartPresenter> onCreateLoader(int id, Bundle args) {
        // The factory builds a new StartPresenter whenever the loader needs one.
        return new PresenterLoder<>(this, new PresenterFactory<StartPresenter>() {
            @Override
            public StartPresenter create() {
                return new StartPresenter();
            }
        });
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void gotoActivity(Class<?> tClass, boolean isFinish) {
        startActivity(tClass, isFinish);
    }

    @Override
    public Handler getHandle() {
        return handler;
    }

    @Override
    public void gotoMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash screen from the back stack, so Back from the main screen
        // does not return to it.
        finish();
    }

    @Override
    public void gotoWebActivity(String url) {
        WebActivity.gotoShoppActivity(this, url);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
