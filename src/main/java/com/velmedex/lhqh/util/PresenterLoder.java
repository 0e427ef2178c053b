package com.velmedex.lhqh.util;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * Keeps one presenter across configuration changes. It is created on the first start and
 * delivered at every start, so onLoadFinished has run when the activity's onStart returns.
 */
public class PresenterLoder<P> extends Loader<P> {
    private final PresenterFactory<P> factory;
    private P presenter;

    public PresenterLoder(Context context, PresenterFactory<P> factory) {
        super(context);
        this.factory = factory;
    }

    @Override
    protected void onStartLoading() {
        if (presenter == null) {
            presenter = factory.create();
        }
        deliverResult(presenter);
    }

    @Override
    protected void onReset() {
        presenter = null;
    }
}
