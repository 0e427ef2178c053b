package com.velmedex.lhqh.mvp.presenter;

import com.velmedex.lhqh.base.Presenter;
import com.velmedex.lhqh.mvp.view.CapitalDetailsView;

/**
 * Opens and closes the category row under the title and puts the chosen category in the title.
 * The app keeps no capital records, so the list shows its empty placeholder.
 */
public class CapitalDetailsPresenter implements Presenter<CapitalDetailsView> {
    private CapitalDetailsView view;
    private boolean titleOpen = false;

    @Override
    public void attachView(CapitalDetailsView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void initData() {
        view.showNull();
    }

    public void titleClick() {
        if (titleOpen) {
            closeTitle();
        } else {
            titleOpen = true;
            view.showTitleLL();
            view.titleTop();
        }
    }

    /**
     * n is the tab number, 1 to 4.
     */
    public void setTitle(int n) {
        switch (n) {
            case 1:
                view.setTitle(view.getTitle1());
                break;
            case 2:
                view.setTitle(view.getTitle2());
                break;
            case 3:
                view.setTitle(view.getTitle3());
                break;
            case 4:
                view.setTitle(view.getTitle4());
                break;
        }
        closeTitle();
    }

    private void closeTitle() {
        titleOpen = false;
        view.hideTitleLL();
        view.titleDown();
    }
}
