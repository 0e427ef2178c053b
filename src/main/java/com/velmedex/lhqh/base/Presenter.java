/*
 * Presenter lifecycle: BaseMvpActivity attaches each start, detaches on destroy.
 */
package com.velmedex.lhqh.base;

public interface Presenter<V extends BaseMvpView>{
    void attachView(V mvpView);
    void detachView();
}
