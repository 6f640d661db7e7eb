/*
 * Copies the request, sets each configured header on the copy and passes the copy down the chain.
 */
package com.example.baselib.interceptor;

import android.util.ArrayMap;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the given headers (e.g. Authorization) on every request.
 */
public class HeadersInterceptor implements Interceptor {
    private final ArrayMap<String, String> headers;

    public HeadersInterceptor(ArrayMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces any value the request already has under that name; a null value is
            // sent as an empty string because OkHttp refuses null header values.
            builder.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        return chain.proceed(builder.build());
    }
}
