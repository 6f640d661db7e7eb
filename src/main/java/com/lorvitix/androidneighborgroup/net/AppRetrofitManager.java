/*
 * Lazily builds and caches two AppRetrofitService instances. The general one is rebuilt whenever
 * Utils reports that the token needs changing, and the login one is built only once.
 */
package com.lorvitix.androidneighborgroup.net;

import com.lorvitix.androidneighborgroup.util.Utils;

public class AppRetrofitManager extends CustomRetrofitManager {
    static AppRetrofitService retrofitService;
    static AppRetrofitService loginRetrofitService;

    public static AppRetrofitService createApi() {
        if (retrofitService == null || Utils.isNeedChangeToken()) {
            synchronized (Object.class) {
                // The second check inside the lock stops a waiting caller from rebuilding a
                // service another thread just built; both methods lock on Object.class.
                if (retrofitService == null || Utils.isNeedChangeToken()) {
                    retrofitService = create(AppRetrofitService.class);
                }
            }
        }
        return retrofitService;
    }

    public static AppRetrofitService createLoginApi() {
        if (loginRetrofitService == null) {
            synchronized (Object.class) {
                if (loginRetrofitService == null) {
                    loginRetrofitService = createLogin(AppRetrofitService.class);
                }
            }
        }
        return loginRetrofitService;
    }
}
