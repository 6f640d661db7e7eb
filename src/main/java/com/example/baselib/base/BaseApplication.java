package com.example.baselib.base;

import android.app.Application;

/**
 * Base of the app's Application: makes it reachable through LibApp before anything else starts.
 */
public class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LibApp.init(this);
    }
}
