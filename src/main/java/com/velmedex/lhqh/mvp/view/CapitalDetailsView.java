/*
 * Callbacks the capital details presenter drives: the title text, the four category labels, the
 * arrow direction, the empty placeholder and the category row.
 */
package com.velmedex.lhqh.mvp.view;

import com.velmedex.lhqh.base.BaseMvpView;

/**
 * Capital details screen as its presenter sees it.
 */
public interface CapitalDetailsView extends BaseMvpView {
    void setTitle(String title);

    String getTitle1();

    String getTitle2();

    String getTitle3();

    String getTitle4();

    void titleDown();

    void titleTop();

    void showNull();

    void hideNull();

    void showTitleLL();

    void hideTitleLL();
}
