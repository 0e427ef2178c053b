package com.velmedex.lhqh.base;

import android.app.Application;

/**
 * Application singleton. The login flag lives in the "login" preferences under the key "login":
 * LoginActivity sets it and MyFragment clears it.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean getLogin() {
        return getSharedPreferences("login", MODE_PRIVATE).getBoolean("login", false);
    }
}
