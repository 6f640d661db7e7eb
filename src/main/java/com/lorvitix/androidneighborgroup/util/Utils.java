package com.lorvitix.androidneighborgroup.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;

public class Utils {
    /**
     * The token the HTTP clients were last built with (see isNeedChangeToken).
     */
    private static String usedToken;

    /**
     * The signed-in user's token ("" when signed out), as the clients put it in Authorization.
     */
    public static String getToken() {
        usedToken = (String) SPUtils.getParam(LibApp.getInstance(), "token", "");
        return usedToken;
    }

    /**
     * Keeps the token and the user's identity (0 on logout).
     */
    public static void initToken(String token, int identity) {
        SPUtils.putParam(LibApp.getInstance(), "token", token);
        SPUtils.putParam(LibApp.getInstance(), "identity", identity);
    }

    /**
     * True when the token changed since the clients last read it, so they must be built again.
     */
    public static boolean isNeedChangeToken() {
        return usedToken != null && !usedToken.equals(SPUtils.getParam(LibApp.getInstance(), "token", ""));
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.show(context, "复制成功");
    }

    /**
     * The bold condensed face the app shows its figures in.
     */
    public static void setDisplayTextTypeface(Context context, TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }
}
