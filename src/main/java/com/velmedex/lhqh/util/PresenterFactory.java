package com.velmedex.lhqh.util;

/**
 * Creates the presenter that a PresenterLoder keeps.
 */
public interface PresenterFactory<P> {
    P create();
}
