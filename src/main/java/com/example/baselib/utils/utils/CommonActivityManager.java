package com.example.baselib.utils.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front, for code that needs an Activity and has none (permissions, pickers).
 */
public class CommonActivityManager {
    private static final CommonActivityManager INSTANCE = new CommonActivityManager();
    private WeakReference<Activity> current;

    protected CommonActivityManager() {
    }

    public static CommonActivityManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    public void remove(Activity activity) {
        if (getCurrentActivity() == activity) {
            current = null;
        }
    }
}
