package com.velmedex.lhqh.mvp.view;

import android.os.Handler;

import com.velmedex.lhqh.base.BaseMvpView;

/**
 * Splash screen as its presenter sees it.
 */
public interface StartView extends BaseMvpView {
    Handler getHandle();

    void gotoMainActivity();

    void gotoWebActivity(String url);
}
