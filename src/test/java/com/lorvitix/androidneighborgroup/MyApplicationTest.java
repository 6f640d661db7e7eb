/*
 * Checks what the application set up when Robolectric started it from the manifest: the LibApp
 * singleton, the ARouter route table, the default uncaught-exception handler, and the tracking of
 * activities by MyActivityManager and CommonActivityManager. The second test drives one bare
 * Activity through its whole lifecycle, so both managers must report it while it runs and report
 * nothing once it is destroyed.
 */
package com.lorvitix.androidneighborgroup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void manifestApplicationStartsBaseRouterAndErrorLog() {
        // The cast holds only because the manifest names MyApplication, and Robolectric builds the
        // application before any test method runs.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, LibApp.getInstance());
        // ARouter.init found the route classes on the class path: its interceptor service resolves by path
        Object service = ARouter.getInstance().build("/arouter/service/interceptor").navigation();
        // A route that resolves to an InterceptorService instance shows that ARouter.init ran
        // against a loaded route table rather than returning null.
        assertTrue(service instanceof InterceptorService);
        // ErrorLog hands uncaught exceptions to the Application, which prints them on the main looper
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // A fresh Thread and a throwaway exception are enough to fire the handler. Going from idle
        // to not idle proves that it queued work on the main looper instead of crashing the test
        // thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), new IllegalStateException("boom"));
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void activityIsTrackedAndDroppedThroughLifecycle() {
        // setup() takes the activity through create, start and resume, which is what registers it
        // with both managers.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        assertSame(activity, MyActivityManager.getInstance().getCurrentActivity());
        assertSame(activity, CommonActivityManager.getInstance().getCurrentActivity());

        // Finishing only marks the activity in Robolectric; it stays tracked until its destroy
        // callback runs.
        MyActivityManager.getInstance().closeN(1);
        assertTrue(activity.isFinishing());

        // The lifecycle is driven by hand down to destroy, and that destroy step is what makes
        // both managers drop the activity.
        controller.pause().stop().destroy();
        assertNull(MyActivityManager.getInstance().getCurrentActivity());
        assertNull(CommonActivityManager.getInstance().getCurrentActivity());
    }
}
