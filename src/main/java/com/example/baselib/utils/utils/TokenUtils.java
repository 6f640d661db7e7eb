/*
 * Eagerly created singleton that reads the user id from SPUtils.getUser, using the LibApp instance
 * as the context.
 */
package com.example.baselib.utils.utils;

import com.example.baselib.base.LibApp;

public class TokenUtils {
    private static final TokenUtils INSTANCE = new TokenUtils();

    public static TokenUtils getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return SPUtils.getUser(LibApp.getInstance()).getId();
    }
}
