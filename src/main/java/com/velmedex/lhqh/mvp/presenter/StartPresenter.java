package com.velmedex.lhqh.mvp.presenter;

import android.text.TextUtils;

import com.velmedex.lhqh.base.Presenter;
import com.velmedex.lhqh.mvp.activity.StartActivity;
import com.velmedex.lhqh.mvp.view.StartView;
import com.velmedex.lhqh.util.Constant;

/**
 * Shows the splash for TIME ms, then opens the start page when one is set, else the main screen.
 */
public class StartPresenter implements Presenter<StartView> {
    public static int TIME = 3000;
    private StartView view;

    @Override
    public void attachView(StartView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void initData() {
        view.getHandle().sendEmptyMessageDelayed(StartActivity.AUTO_LOGIN, TIME);
    }

    public void autoLogin() {
        // The splash may have been closed while the message waited.
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(Constant.startUrl)) {
            view.gotoMainActivity();
        } else {
            view.gotoWebActivity(Constant.startUrl);
        }
    }
}
