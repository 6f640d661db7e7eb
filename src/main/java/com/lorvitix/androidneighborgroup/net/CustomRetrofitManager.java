/*
 * Builds Retrofit service proxies over OkHttp clients and, for cache-aware calls, an RxCache
 * builder. Two static clients are built lazily under a lock on RetrofitManager.class. The main
 * client carries an Authorization header and is rebuilt whenever Utils.isNeedChangeToken() returns
 * true. The login client has no such header and is built once. Both clients write to the same disk
 * cache. The static create and createLogin copy one of these clients, while the instance create
 * refills the per-call interceptor lists in generateRxCache before generateOkClient copies them
 * onto a client derived from the main one, so that order must be kept.
 */
package com.lorvitix.androidneighborgroup.net;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.example.baselib.base.LibApp;
import com.example.baselib.cache.RxCache;
import com.example.baselib.cache.converter.IDiskConverter;
import com.example.baselib.cache.model.CacheMode;
import com.example.baselib.interceptor.CacheInterceptor;
import com.example.baselib.interceptor.CacheInterceptorOffline;
import com.example.baselib.interceptor.HeadersInterceptor;
import com.example.baselib.interceptor.HttpLoggingInterceptor;
import com.example.baselib.interceptor.LocalServerInterceptor;
import com.example.baselib.interceptor.LogInterceptor;
import com.example.baselib.interceptor.NoCacheInterceptor;
import com.example.baselib.interceptor.RewriteCacheControlInterceptor;
import com.example.baselib.interceptor.TimeoutInterceptor;
import com.example.baselib.net.CookiesManager;
import com.example.baselib.net.MyGsonConverterFactory;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.net.YsHttpUtil;
import com.example.baselib.utils.utils.TokenUtils;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 描    述：Retrofit 管理类
 */
public class CustomRetrofitManager {
    /**
     * Two separate instances, each with its own Retrofit.Builder and cache fields; the static
     * create builds on the first and createLogin on the second, and their constructors read the
     * base URL when the class loads.
     */
    private static CustomRetrofitManager getInstance = new CustomRetrofitManager();
    private static CustomRetrofitManager getLoginInstance = new CustomRetrofitManager();
    private static String token = "";
    protected Cache cache = null;
    /**
     * Overwritten by every create call, so it holds the Retrofit built most recently on this
     * instance.
     */
    protected Retrofit retrofit;
    protected IDiskConverter diskConverter;

    /**
     * Set only by the four-argument create; null until that runs.
     */
    public RxCache rxCache;
    public String cacheKey;
    public CacheMode cacheMode = CacheMode.NO_CACHE;

    /**
     * create turns any value at or below -1 into -1; in DEFAULT mode the value becomes the max-age
     * value, so -1 gives "max-age=-1".
     */
    public long cacheTime = -1;

    public static CustomRetrofitManager getInstance() {
        return getInstance;
    }

    public static CustomRetrofitManager getGetLoginInstance() {
        return getLoginInstance;
    }

    /**
     * Filled by generateRxCache and copied onto the per-call client by generateOkClient; emptied
     * at the start of each instance create.
     */
    protected final List<Interceptor> networkInterceptors = new ArrayList<>();
    protected final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * One builder per instance, reused by every create on it; each call sets baseUrl and client
     * again before build, so the latest values win.
     */
    private Retrofit.Builder retrofitBuilder=new Retrofit.Builder();

    /**
     * volatile because the first null check in the getters reads these fields outside the lock.
     */
    private static volatile OkHttpClient mOkHttpClient;
    private static volatile OkHttpClient mLoginOkHttpClient;
    /**
     * The one Cache on cacheDir/HttpCache, shared by the main and the login client (OkHttp allows one per directory).
     */
    private static Cache httpCache;

    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes under cacheDir/HttpCache, made on first use; called under the
     * RetrofitManager lock.
     */
    private static Cache httpCache() {
        if (httpCache == null) {
            httpCache = new Cache(new File(LibApp.getInstance().getCacheDir(), "HttpCache"), 1024 * 1024 * 100);
        }
        return httpCache;
    }

    /**
     * 30 * 1000 = 30,000 ms, used as the connect, read and write timeout of both clients.
     */
    private static int CONNECT_TIMEOUT = 30 * 1000;

    public CustomRetrofitManager() {
        retrofitBuilder.baseUrl(YsHttpUtil.getInstance().getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(MyGsonConverterFactory.create());
    }

    private static OkHttpClient getOkHttpClient() {
        // The header map is built on every call, even when the existing client is returned and the
        // map goes unused.
        ArrayMap<String, String> headers = new ArrayMap<>();
        String token = Utils.getToken();

        headers.put("Authorization", token);
        // Tested outside and again inside the lock; whenever isNeedChangeToken() returns true, the
        // client is rebuilt with the token read just above.
        if (mOkHttpClient == null || Utils.isNeedChangeToken()) {
            synchronized (RetrofitManager.class) {
                // The login client shares this cache.
                Cache cache = httpCache();
                if (mOkHttpClient == null || Utils.isNeedChangeToken()) {
                    // If building throws, the trace is printed and the earlier client, or null on
                    // a first build, is returned.
                    try {
                        // Application interceptors run in the order added: local server, timeout,
                        // cache-control rewrite, the two loggers, then the header interceptor with
                        // this token.
                        mOkHttpClient = new OkHttpClient.Builder()
                                //设置缓存路径
                                .cache(cache)
                                //设置连接超时时间
                                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                                //设置读取超时时间
                                .readTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                                //设置写入超时时间
                                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                                .addInterceptor(new LocalServerInterceptor())
                                //拦截超时
                                .addInterceptor(new TimeoutInterceptor())
                                //添加缓存拦截器
                                .addInterceptor(new RewriteCacheControlInterceptor())
                                //添加日志拦截器 设置日志tag
                                .addInterceptor(new HttpLoggingInterceptor("YS-HTTP"))
                                .addInterceptor(new LogInterceptor())
                                //添加头拦截器
                                .addInterceptor(new HeadersInterceptor(headers))
                                //添加cookie管理器
                                .cookieJar(new CookiesManager())
                                .build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mOkHttpClient;
    }

    private static OkHttpClient getLoginOkHttpClient() {
        // Unlike the main client, built once and never rebuilt, and it has no header interceptor.
        if (mLoginOkHttpClient == null) {
            synchronized (RetrofitManager.class) {
                Cache cache = httpCache();
                if (mLoginOkHttpClient == null) {
                    try {
                        mLoginOkHttpClient = new OkHttpClient.Builder()
                                //设置缓存路径
                                .cache(cache)
                                //设置连接超时时间
                                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                                //设置读取超时时间
                                .readTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                                //设置写入超时时间
                                .writeTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                                .addInterceptor(new LocalServerInterceptor())
                                //拦截超时
                                .addInterceptor(new TimeoutInterceptor())
                                //添加缓存拦截器
                                .addInterceptor(new RewriteCacheControlInterceptor())
                                //添加日志拦截器 设置日志tag
                                .addInterceptor(new HttpLoggingInterceptor("YS-HTTP"))
                                .addInterceptor(new LogInterceptor())
                                //添加cookie管理器
                                .cookieJar(new CookiesManager())
                                .build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return mLoginOkHttpClient;
    }

    /**
     * Chooses this call's interceptors from cacheMode and returns an RxCache builder. For example,
     * FIRSTCACHE with key "list7" adds one NoCacheInterceptor to the application list and returns
     * a builder keyed "list7" with the current cacheTime.
     */
    private RxCache.Builder generateRxCache() {
        RxCache.Builder builder =YsHttpUtil.getRxCacheBuilder();
        // An empty key turns every mode into NO_CACHE, so no RxCache key is set.
        if (TextUtils.isEmpty(cacheKey))
            cacheMode = CacheMode.NO_CACHE;
        switch (cacheMode) {
            case FIRSTREMOTE:
            case FIRSTCACHE:
            case ONLYREMOTE:
            case ONLYCACHE:
            case CACHEANDREMOTE:
            case CACHEANDREMOTEDISTINCT:
                // create() empties these lists first, so they hold this call's interceptors alone.
                interceptors.add(new NoCacheInterceptor());
                // With a disk converter, a new builder from YsHttpUtil.getRxCache() takes the
                // converter, key and time; otherwise the builder from getRxCacheBuilder() gets
                // only the key and time.
                if (diskConverter != null) {
                    RxCache.Builder builderNew = YsHttpUtil.getRxCache().newBuilder();
                    builderNew.diskConverter(diskConverter)
                            .cachekey(com.example.baselib.cache.utils.Utils.checkNotNull(cacheKey, "cacheKey == null"))
                            .cacheTime(cacheTime);
                    return builderNew;
                } else {
                    builder.cachekey(com.example.baselib.cache.utils.Utils.checkNotNull(cacheKey, "cacheKey == null"))
                            .cacheTime(cacheTime);
                    return builder;
                }
            case NO_CACHE://不使用缓存
                // The same instance goes into both lists, so it runs as an application interceptor
                // and again as a network interceptor.
                NoCacheInterceptor noCacheInterceptor = new NoCacheInterceptor();
                interceptors.add(noCacheInterceptor);
                networkInterceptors.add(noCacheInterceptor);
                break;
            case DEFAULT://使用默认的缓存
                // Made once per instance and reused by later DEFAULT calls. The directory falls
                // back to cacheDir/okhttp-cache. The size is at least 5 * 1024 * 1024 = 5,242,880
                // bytes, so a configured 1 MiB is raised to 5 MiB.
                if (cache == null) {
                    File cacheDirectory = YsHttpUtil.getCacheDirectory();
                    if (cacheDirectory == null) {
                        cacheDirectory = new File(LibApp.getInstance().getCacheDir(), "okhttp-cache");
                    } else {
                        if (!cacheDirectory.exists()) {
                            //noinspection ResultOfMethodCallIgnored
                            cacheDirectory.mkdirs();
                        }
                    }
                    long cacheMaxSize = Math.max(5L * 1024 * 1024, YsHttpUtil.getCacheMaxSize());
                    cache = new Cache(cacheDirectory, cacheMaxSize);
                }

                // cacheTime 60 gives "max-age=60"; Math.max keeps the number at -1 or above.
                String cacheControlValue = String.format("max-age=%d", Math.max(-1, cacheTime));

                CacheInterceptor cacheInterceptor = new CacheInterceptor(LibApp.getInstance(), cacheControlValue);
                CacheInterceptorOffline cacheInterceptorOffline = new CacheInterceptorOffline(LibApp.getInstance(), cacheControlValue);
                // The offline interceptor is added to both lists, the other one only to the
                // network list.
                networkInterceptors.add(cacheInterceptor);
                networkInterceptors.add(cacheInterceptorOffline);
                interceptors.add(cacheInterceptorOffline);
                break;
            default:
                break;
        }
        return builder;
    }

    /**
     * Starts from a copy of the main client's configuration, so the shared client keeps its own
     * interceptors. This call's interceptors run after the ones the main client already has.
     */
    private OkHttpClient.Builder generateOkClient() {
        if (mOkHttpClient == null) {
            getOkHttpClient();
        }
        OkHttpClient.Builder builder;
        // newBuilder copies the settings and interceptors, and the resulting client shares the
        // main client's connection pool and dispatcher.
        builder = mOkHttpClient.newBuilder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        if (networkInterceptors.size() > 0)
            for (Interceptor interceptor : networkInterceptors) {
                builder.addNetworkInterceptor(interceptor);
            }
        return builder;
    }

    public class DefaultHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * Returns this instance's single builder, not a new one, so settings from earlier calls carry
     * over unless replaced.
     */
    private Retrofit.Builder generateRetrofit() {
        return retrofitBuilder;
    }

    /**
     * 传入用与生成Service的class
     */
    public static <T> T create(final Class<T> service) {
        // The main client already adds an Authorization header with the token from its own build.
        // This step adds a second header interceptor with the token read now, and a second logger,
        // after the existing ones.
        if (mOkHttpClient == null) {
            getOkHttpClient();
        }
        ArrayMap<String, String> headers = new ArrayMap<>();
        String token = Utils.getToken();
        headers.put("Authorization", token);
        OkHttpClient.Builder builder = mOkHttpClient.newBuilder();
        builder.addInterceptor(new HeadersInterceptor(headers));
        //添加日志拦截器 设置日志tag
        builder.addInterceptor(new HttpLoggingInterceptor("YS-HTTP"));
        OkHttpClient okHttpClient = builder.build();
        // Each call builds a new client and Retrofit and stores the Retrofit on the shared
        // instance before returning the proxy.
        getInstance().retrofit = getInstance().retrofitBuilder
                .baseUrl(YsHttpUtil.getInstance().getBaseUrl())
                .client(okHttpClient).build();
        return getInstance().retrofit.create(service);
    }


    /**
     * 传入用与生成Service的class
     */
    public static <T> T createLogin(final Class<T> service) {
        if (mLoginOkHttpClient == null) {
            getLoginOkHttpClient();
        }
        // newBuilder().build() yields a client with the same settings as the login client.
        OkHttpClient okHttpClient = mLoginOkHttpClient.newBuilder().build();
        getGetLoginInstance().retrofit = getGetLoginInstance().retrofitBuilder
                .baseUrl(YsHttpUtil.getInstance().getBaseUrl())
                .client(okHttpClient).build();
        return getGetLoginInstance().retrofit.create(service);
    }

    /**
     * 传入用与生成Service的class
     */
    public <T> T create(final Class<T> service, CacheMode cacheMode, String cacheKey) {
        return create(service, cacheMode, cacheKey, -1);
    }


    public <T> T create(final Class<T> service, CacheMode cacheMode, String cacheKey, long cacheTime) {
        this.cacheMode = cacheMode;
        // The user id is appended so cache entries are kept per user: key "orders" with user id
        // "42" becomes "orders42".
        this.cacheKey = cacheKey + TokenUtils.getInstance().getUserId();
        this.cacheTime = cacheTime <= -1 ? -1 : cacheTime;
        // Emptied before generateRxCache refills them; without this, interceptors from earlier
        // calls on this instance would pile up.
        interceptors.clear();
        networkInterceptors.clear();
        RxCache.Builder builder = generateRxCache();
        OkHttpClient.Builder builder1 = generateOkClient();
        // Only DEFAULT replaces the shared HttpCache with this instance's own cache; the other
        // modes keep the cache copied from the main client.
        if (cacheMode == CacheMode.DEFAULT)
            builder1.cache(cache);
        Retrofit.Builder builder2 = generateRetrofit();
        // This call's own client; the shared static one stays as it was for later create() calls.
        builder2.client(builder1.build());
        builder2.baseUrl(YsHttpUtil.getInstance().getBaseUrl());
        retrofit = builder2.build();

        // Built after the client and kept for getRxCache().
        rxCache = builder.build();

        return retrofit.create(service);
    }


    public RxCache getRxCache() {
        return rxCache;
    }

    /**
     * Can be null before the first build.
     */
    public static OkHttpClient getmOkHttpClient() {
        return mOkHttpClient;
    }

}
