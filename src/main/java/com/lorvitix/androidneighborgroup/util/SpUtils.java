/*
 * Keeps whole Serializable objects among the preferences that baselib SPUtils manages. It
 * Java-serializes each object and stores the bytes as one Base64 string, and reads reverse the
 * steps. getParam and clear pass straight through to SPUtils.
 */
package com.lorvitix.androidneighborgroup.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.example.baselib.utils.utils.SPUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's preferences, in baselib SPUtils' file: values, and Serializable objects (the member under "user").
 */
public class SpUtils {

    public static void setObjectToShare(Context context, Object object, String key) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try-with-resources closes and flushes the stream before the bytes are taken, so the
        // stored data is complete.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            // A non-serializable object raises NotSerializableException, an IOException, rethrown
            // unchecked so callers need no try block.
            throw new IllegalArgumentException("not serializable: " + object, e);
        }
        // NO_WRAP keeps the text on one line; getObjectFromShare decodes with the same flag.
        SPUtils.putParam(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    /**
     * The object stored under key, or null.
     */
    public static Object getObjectFromShare(Context context, String key) {
        // A missing key gives the "" default, and that means null below; a non-String stored under
        // the key would fail this cast.
        String text = (String) SPUtils.getParam(context, key, "");
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Corrupt data or a class that no longer matches the stored form returns null, the
            // same as a missing key.
            return null;
        }
    }

    public static Object getParam(Context context, String key, Object defaultValue) {
        return SPUtils.getParam(context, key, defaultValue);
    }

    public static void clear(Context context) {
        // Clears every key in that preferences file, not only the stored objects.
        SPUtils.preferences(context).edit().clear().apply();
    }
}
