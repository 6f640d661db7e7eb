/*
 * Debug logging under a given tag, or under "LogUtil" when none is given; a null message prints as
 * "null".
 */
package com.example.baselib.utils.utils;

public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void Log(String msg) {
        Log(TAG, msg);
    }

    public static void Log(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
