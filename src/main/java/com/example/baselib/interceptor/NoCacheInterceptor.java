package com.example.baselib.interceptor;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Always asks the network and keeps nothing in the HTTP cache.
 */
public class NoCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build());
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", "no-store").build();
    }
}
