/*
 * Sets up app-wide services when the process starts: routing, a default pull-to-refresh header and
 * footer, activity tracking, and an uncaught-exception hook through ErrorLog. The activity
 * lifecycle callbacks keep two activity managers in step. They record each created activity, mark
 * the resumed one as current, and drop destroyed ones. onTerminate removes the exception hook that
 * onCreate installs.
 */
package com.lorvitix.androidneighborgroup;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.BaseApplication;
import com.example.baselib.base_module.utils.ErrorLog;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyApplication extends BaseApplication implements ErrorLog.ExeceptionHandler {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // Every SmartRefreshLayout without its own header or footer gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        registerActivityLifecycle();
        // Registers this instance, whose handlerException meets ErrorLog's handler interface;
        // onTerminate uninstalls it again.
        ErrorLog.install(this);
    }

    @Override
    public void handlerException(Thread thread, Throwable throwable) {
        // Posting to the main looper prints the trace on the UI thread, whichever thread raised
        // it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                try {
                    throwable.printStackTrace();
                } catch (Throwable e) {
                    throwable.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        ErrorLog.uninstall();
    }

    private void registerActivityLifecycle() {
        // Only create, resume and destroy do work; the other callbacks are empty.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Log.d("className", "className = " + activity.getLocalClassName());
                // Each created activity is added here and removed only on destroy.
                MyActivityManager.getInstance().add(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed activity becomes current in both managers, and pausing does not
                // clear it.
                MyActivityManager.getInstance().setCurrentActivity(activity);
                CommonActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing destroyed activities from both managers keeps them from holding
                // finished activities.
                MyActivityManager.getInstance().remove(activity);
                CommonActivityManager.getInstance().remove(activity);
            }
        });
    }
}
