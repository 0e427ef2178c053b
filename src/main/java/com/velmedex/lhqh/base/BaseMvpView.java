/*
 * Callbacks that every MVP screen exposes for its presenter.
 */
package com.velmedex.lhqh.base;

public interface BaseMvpView {
    void initTitle();//初始化标题

    void showErr(String err);

    void gotoActivity(Class<?> clazz, boolean isFinish);
}
