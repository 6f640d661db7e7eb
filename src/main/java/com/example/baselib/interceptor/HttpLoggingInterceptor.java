/*
 * Logs the method and URL before the request goes on, then the status code, URL and response text
 * once it returns.
 */
package com.example.baselib.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the start of its answer under the given tag.
 */
public class HttpLoggingInterceptor implements Interceptor {
    private final String tag;

    public HttpLoggingInterceptor(String tag) {
        this.tag = tag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(tag, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // peekBody copies at most 4096 bytes without consuming the body, so the caller can still
        // read the whole body.
        Log.d(tag, "<-- " + response.code() + " " + request.url() + " " + response.peekBody(4096).string());
        return response;
    }
}
