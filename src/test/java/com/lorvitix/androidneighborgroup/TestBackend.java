package com.lorvitix.androidneighborgroup;

import com.example.baselib.utils.utils.SPUtils;
import com.lorvitix.androidneighborgroup.backend.BackendServer;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.util.SpUtils;
import com.lorvitix.androidneighborgroup.util.Utils;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the backend stand-in, back at its seed data, and signs in its seeded group head as the login
 * screen would.
 */
public final class TestBackend {
    public static final String PHONE = "13800000000";
    public static final String PAY_PASSWORD = "123456";
    /** A server address where nothing answers, for a request that fails. */
    public static final String NO_SERVER = "http://127.0.0.1:1";

    private TestBackend() {
    }

    public static void start() {
        System.setProperty("neighborgroup.server", BackendServer.start());
        BackendServer.reset();
    }

    public static void signIn() {
        start();
        Utils.initToken(BackendServer.tokenFor(PHONE), 1);
        MemberInfo.MemberInfoBean user = new MemberInfo.MemberInfoBean();
        user.setMobile(PHONE);
        SpUtils.setObjectToShare(RuntimeEnvironment.getApplication(), user, "user");
        SPUtils.putParam(RuntimeEnvironment.getApplication(), "mobile", PHONE);
    }

    /** The stand-in's data as it holds it now. */
    public static JSONObject db() {
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(BackendServer.class, "running"), "db");
    }

    /** Runs the main looper until the answers from the stand-in have reached the screen, for up to 20 s. */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
