package com.example.baselib.base;

import android.app.Application;

/**
 * The running Application, for code that has no Context of its own (network cache, toasts, preferences).
 */
public class LibApp {
    private static Application instance;

    static void init(Application application) {
        instance = application;
    }

    public static Application getInstance() {
        return instance;
    }
}
