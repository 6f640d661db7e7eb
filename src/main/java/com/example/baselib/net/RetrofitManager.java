package com.example.baselib.net;

import com.lorvitix.androidneighborgroup.net.CustomRetrofitManager;

/**
 * Retrofit 管理类: the app's CustomRetrofitManager builds the clients.
 */
public class RetrofitManager {

    public static <T> T create(Class<T> service) {
        return CustomRetrofitManager.create(service);
    }
}
