/*
 * Error logging in which String.valueOf turns a null message into the text "null".
 */
package com.example.baselib.utils.utils;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
