/*
 * Shows a short toast unless the context is null or the message is null or empty.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    /**
     * A short toast; nothing for an empty message.
     */
    public static void show(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            // The application context is used, so the toast keeps no reference to a passed
            // Activity.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
