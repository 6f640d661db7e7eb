/*
 * With a connected active network the request passes through unchanged; otherwise it is rewritten
 * to FORCE_CACHE so that OkHttp answers it from its HTTP cache only.
 */
package com.example.baselib.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Without a network, requests are answered from the HTTP cache.
 */
public class CacheInterceptorOffline extends CacheInterceptor {

    public CacheInterceptorOffline(Context context, String cacheControlValue) {
        super(context, cacheControlValue);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // getActiveNetworkInfo returns null when no network is active, and the next check treats
        // that as offline.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build());
    }
}
