/*
 * Static registry shared by every caller. addActivity ignores an activity it already holds, and
 * removeActivity also clears the current activity when it is the one removed.
 */
package com.velmedex.lhqh.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities and the one most recently created.
 */
public class ActivityCollector {
    /**
     * Public and mutable, so callers can read or change it directly; it keeps strong references
     * until removeActivity is called.
     */
    public static List<Activity> activities = new ArrayList<>();
    /**
     * Set only through setCurrentActivity, and reset to null when that same activity is removed.
     */
    private static Activity currentActivity;

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public static void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
