/*
 * Stores and reads values in the private preferences file share_data. On write the typed
 * SharedPreferences call is chosen from the runtime class of the value, and on read from the
 * runtime class of the default. A value must be read with a default of the type it was written
 * with, or SharedPreferences throws ClassCastException.
 */
package com.example.baselib.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.baselib.bean.UserBean;

/**
 * The app's preferences, one file; values keep the type of the default they are read with.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its text, so a Double 1.5 becomes "1.5" and must be read
            // back with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, while the new value is visible to reads at once.
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences sp = preferences(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * The signed-in user: id and token as stored under "id" and "token" (empty when signed out).
     */
    public static UserBean getUser(Context context) {
        // The "" defaults select the String branch, so the casts hold when id and token were
        // stored as strings.
        return new UserBean((String) getParam(context, "id", ""), (String) getParam(context, "token", ""));
    }
}
