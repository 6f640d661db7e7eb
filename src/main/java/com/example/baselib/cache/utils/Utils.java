/*
 * Null check that returns its argument, so it can wrap an expression inline.
 */
package com.example.baselib.cache.utils;

public class Utils {

    public static <T> T checkNotNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
