/*
 * In-memory cookie jar keyed by host name: saveFromResponse merges new cookies into that host's
 * list, and loadForRequest hands back a copy of the list. The map is static, so every instance
 * shares it, and both methods lock on it.
 */
package com.example.baselib.net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the servers set, per host, for this run of the app.
 */
public class CookiesManager implements CookieJar {
    private static final Map<String, List<Cookie>> COOKIES = new HashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        synchronized (COOKIES) {
            // A saved cookie survives only if no incoming cookie has the same name, domain and
            // path; for example, saved a and b plus incoming b' gives [a, b'].
            List<Cookie> merged = new ArrayList<>();
            List<Cookie> saved = COOKIES.get(url.host());
            if (saved != null) {
                for (Cookie old : saved) {
                    boolean replaced = false;
                    for (Cookie c : cookies) {
                        if (c.name().equals(old.name()) && c.domain().equals(old.domain())
                                && c.path().equals(old.path())) {
                            replaced = true;
                            break;
                        }
                    }
                    if (!replaced) {
                        merged.add(old);
                    }
                }
            }
            merged.addAll(cookies);
            COOKIES.put(url.host(), merged);
        }
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        synchronized (COOKIES) {
            List<Cookie> cookies = COOKIES.get(url.host());
            // Returns a copy so callers cannot change the stored list; a host with no saved
            // cookies gets an empty list.
            return cookies == null ? new ArrayList<>() : new ArrayList<>(cookies);
        }
    }
}
