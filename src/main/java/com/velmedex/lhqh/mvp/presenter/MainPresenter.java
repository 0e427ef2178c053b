/*
 * Passes each tab choice to the attached MainView unchanged. It holds only that view reference,
 * set in attachView and cleared in detachView, and every method uses it, so each call needs an
 * attached view.
 */
package com.velmedex.lhqh.mvp.presenter;

import com.velmedex.lhqh.base.Presenter;
import com.velmedex.lhqh.mvp.view.MainView;

/**
 * Hands the tab choices on to the main screen, which opens on the Home tab.
 */
public class MainPresenter implements Presenter<MainView> {
    private MainView view;

    @Override
    public void attachView(MainView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * The opening choice is the Home tab.
     */
    public void initData() {
        view.showHomeFragment();
    }

    public void showHomeFragment() {
        view.showHomeFragment();
    }

    /**
     * isLeft is passed through as it is; its meaning lies in the view.
     */
    public void showOrderFragment(boolean isLeft) {
        view.showOrderFragment(isLeft);
    }

    public void showFindFragment() {
        view.showFindFragment();
    }

    public void showConsultFragment() {
        view.showConsultFragment();
    }

    public void showMyFragment() {
        view.showMyFragment();
    }
}
