/*
 * Measures the time the rest of the chain takes and logs it with the URL.
 */
package com.example.baselib.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs how long each request took.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        long start = System.nanoTime();
        Response response = chain.proceed(chain.request());
        // Integer division truncates nanoseconds to whole milliseconds, so 1,999,999 ns logs as
        // 1ms.
        Log.d("LogInterceptor", chain.request().url() + " " + (System.nanoTime() - start) / 1000000 + "ms");
        return response;
    }
}
