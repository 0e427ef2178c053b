/*
 * Base activity for screens built in a model-view-presenter style. On create it sets the layout,
 * binds views, starts a loader whose result becomes the presenter, and registers itself with
 * ActivityCollector. On every start it attaches itself to the presenter, and only on the first
 * start it runs the subclass's initView and addOnClickListener hooks. On destroy it detaches from
 * the presenter, unregisters the optional broadcast receiver and leaves ActivityCollector.
 * Concrete subclasses supply the layout id, the hooks, onCreateLoader and the BaseMvpView methods
 * not implemented here.
 */
package com.velmedex.lhqh.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.velmedex.lhqh.util.ActivityCollector;
import com.velmedex.lhqh.util.Helper;
import com.umeng.analytics.MobclickAgent;

/**
 * 基类Activity
 */
public abstract class BaseMvpActivity<P extends Presenter<V>, V extends BaseMvpView> extends AppCompatActivity
        implements BaseMvpView, LoaderManager.LoaderCallbacks<P> {
    /**
     * Loader id under which the presenter loader is kept; any other loader started through this
     * activity's loader manager needs a different id.
     */
    private final int BASE_LODER_ID = 1000;
    /**
     * Makes initView and addOnClickListener run on the first onStart only, so a stop and restart
     * does not rebuild views or add listeners a second time.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(getResourcesId());
        ButterKnife.bind(this);
        Log.d("info", getClass().getSimpleName());
        // The presenter is not built here but delivered to onLoadFinished. Because the framework
        // keeps loaders across configuration changes, the same presenter can outlive a recreated
        // activity.
        getSupportLoaderManager().initLoader(BASE_LODER_ID, null, this);
        // Paired with ActivityCollector.removeActivity in onDestroy.
        ActivityCollector.addActivity(this);
        ActivityCollector.setCurrentActivity(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so attachView sees repeated calls over the activity's life.
        // presenter must already be set by onLoadFinished; if it is still null, this line throws a
        // NullPointerException.
        presenter.attachView((V) this);
        if (isFirst) {
            initView();
            addOnClickListener();
            isFirst = false;
        }
    }

    @Override
    public void showErr(String err) {
        Helper.showToast(err);
    }

    /**
     * Written only by the loader callbacks below and read in onStart and onDestroy.
     */
    protected P presenter;

    @Override
    public void onLoadFinished(Loader<P> loader, P data) {
        presenter = data;
    }

    @Override
    public void onLoaderReset(Loader<P> loader) {
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {//销毁activity，并删除管理栈中对应的activity
        // Detaching before super.onDestroy releases the presenter's hold on this view while the
        // activity is still valid.
        presenter.detachView();
        // filter is non-null only after addAction has run, so it also serves as the flag that
        // mBroadcastReceiver is registered.
        if (filter != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * 顺序启动Activity
     *
     * @param tClass
     * @param isFinish
     */
    protected void startActivity(Class<?> tClass, boolean isFinish) {
        Intent intent = new Intent(this, tClass);
        startActivity(intent);
        // With isFinish true this screen finishes right after launching the next one, so back
        // navigation skips it.
        if (isFinish)
            this.finish();
    }

    /**
     * 顺序启动Activity
     *
     * @param tClass
     * @param bundle
     */
    protected void startActivity(Class<?> tClass, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(this, tClass);
        // The bundle's entries are copied into the intent extras, where the started activity reads
        // them.
        intent.putExtras(bundle);
        startActivity(intent);
        if (isFinish)
            this.finish();
    }

    /**
     * 启动Activity
     *
     * @param tClass
     */
    protected void startActivity(Class<?> tClass) {
        startActivity(tClass, false);
    }

    /**
     * 广播
     */
    protected IntentFilter filter = null;

    public BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            getBroadcast(context, intent);
        }
    };

    /**
     * Registers the shared receiver for one action; each matching intent is routed to the
     * subclass's getBroadcast.
     */
    public void addAction(String action) {
        filter = new IntentFilter(action);
        registerReceiver(mBroadcastReceiver, filter);
    }

    /**
     * 设置布局文件
     *
     * @return
     */
    protected abstract int getResourcesId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 接受广播
     *
     * @param context
     * @param intent
     */
    protected abstract void getBroadcast(Context context, Intent intent);

    /**
     * 添加监听
     */
    protected abstract void addOnClickListener();


}
