/*
 * Shows a toast with the given text by passing it straight to ToastUtils.show.
 */
package com.example.baselib.base_module.utils;

import android.content.Context;

import com.example.baselib.utils.utils.ToastUtils;

public class ToastUtil {

    public static void show(Context context, String msg) {
        ToastUtils.show(context, msg);
    }
}
