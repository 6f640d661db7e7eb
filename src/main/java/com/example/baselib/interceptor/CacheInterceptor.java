package com.example.baselib.interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: answers are kept in the HTTP cache under the given rule (e.g. "max-age=60").
 */
public class CacheInterceptor implements Interceptor {
    protected final Context context;
    protected final String cacheControlValue;

    public CacheInterceptor(Context context, String cacheControlValue) {
        this.context = context;
        this.cacheControlValue = cacheControlValue;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma").header("Cache-Control", cacheControlValue).build();
    }
}
