package com.example.baselib.net;

import com.example.baselib.cache.RxCache;

import java.io.File;

/**
 * Network settings shared by the Retrofit managers.
 */
public class YsHttpUtil {
    private static final YsHttpUtil INSTANCE = new YsHttpUtil();
    private static final RxCache RX_CACHE = new RxCache.Builder().build();
    /**
     * The app's API root (its net.ApiConstant.BASE_URL) with the slash Retrofit asks for; the services name
     * absolute URLs.
     */
    private String baseUrl = "https://gatewayd.example/app/v1/";
    private String appName;

    public static YsHttpUtil getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * No directory of its own: callers fall back to the cache directory of the app.
     */
    public static File getCacheDirectory() {
        return null;
    }

    public static long getCacheMaxSize() {
        return 50L * 1024 * 1024;
    }

    public static RxCache getRxCache() {
        return RX_CACHE;
    }

    public static RxCache.Builder getRxCacheBuilder() {
        return RX_CACHE.newBuilder();
    }
}
