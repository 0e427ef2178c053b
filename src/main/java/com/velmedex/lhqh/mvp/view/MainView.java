package com.velmedex.lhqh.mvp.view;

import com.velmedex.lhqh.base.BaseMvpView;

/**
 * Bottom-tab host as its presenter sees it.
 */
public interface MainView extends BaseMvpView {
    void showHomeFragment();

    void showOrderFragment(boolean isLeft);

    void showConsultFragment();

    void showFindFragment();

    void showMyFragment();
}
