/*
 * Base activity for screens without a presenter. On create it sets the layout, binds views,
 * registers with ActivityCollector and calls initView once; initData then runs on every start. It
 * also offers single-action broadcast registration routed to getBroadcast, analytics session calls
 * on resume and pause, and one Gson instance for subclasses to reuse.
 */
package com.velmedex.lhqh.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;

import com.velmedex.lhqh.util.ActivityCollector;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseSimpleActivity extends AppCompatActivity {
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
     * One Gson per activity, reusable for every JSON conversion a subclass performs.
     */
    protected Gson gson = new Gson();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResouseId());
        ButterKnife.bind(this);
        Log.d("activity", this.getClass().getSimpleName());
        // Paired with ActivityCollector.removeActivity in onDestroy.
        ActivityCollector.addActivity(this);
        ActivityCollector.setCurrentActivity(this);
        // Runs after ButterKnife.bind, so bound views are ready. It runs once per instance,
        // whereas initData in onStart repeats each time the screen becomes visible again.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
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
    protected void onDestroy() {
        // Unregister only when addAction has set filter; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        if (filter != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    public void addAction(String action) {
        filter = new IntentFilter(action);
        registerReceiver(mBroadcastReceiver, filter);
    }

    protected abstract void getBroadcast(Context context, Intent intent);

    protected abstract int getResouseId();

    protected abstract void initView();

    protected abstract void initData();

}
