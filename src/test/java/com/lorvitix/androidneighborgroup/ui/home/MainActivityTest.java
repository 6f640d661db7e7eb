/*
 * Drives the app's launcher activity under Robolectric against TestBackend. Each test either signs
 * in or clears the token, launches MainActivity, and uses await to let the asynchronous loads
 * reach the views before it asserts anything. launch() resolves the package's launcher intent and
 * checks that it names MainActivity, so the screen starts the way the system would start it. The
 * tests cover switching the bottom bar's children, which fragment stays visible after recreation,
 * pull-to-refresh reloading the greeting from the backend's "home" record, and the logged-out path
 * through LoginActivity using the code the backend issued.
 */
package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.utils.utils.SPUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.backend.BackendServer;
import com.lorvitix.androidneighborgroup.ui.home.view.act.MainActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.fragment.MineFragment;
import com.lorvitix.androidneighborgroup.ui.login.view.act.LoginActivity;
import com.lorvitix.androidneighborgroup.util.Utils;
import com.lorvitix.androidneighborgroup.widget.bottombar.BottomBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The app as Android starts it: the manifest's launcher activity with its three tabs, and the sign-in it sends a
 * logged-out user to.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails the test if the manifest's launcher intent names any class other than MainActivity,
     * then builds the activity with that same intent and runs it through setup() to the resumed
     * state.
     */
    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, in which
        // case the next line throws instead of asserting.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsHomeThenOrdersAndMineTabs() {
        TestBackend.signIn();
        MainActivity main = launch();
        // Waits for the greeting from the home load before touching the bar, so the tab switches
        // below don't race the first request.
        await(() -> "你好，团长".equals(text(main, R.id.tvName)));

        BottomBarLayout bar = main.findViewById(R.id.bbl_navigation);
        // Child 1 is treated as the orders tab. The wait checks isShown() as well as non-null,
        // because a view inside a hidden fragment can still be found by id.
        bar.getChildAt(1).performClick();
        await(() -> main.findViewById(R.id.layout_shop_orderList) != null
                && main.findViewById(R.id.layout_shop_orderList).isShown());

        bar.getChildAt(2).performClick();
        // Checks for null first so that text() is never called before the mine tab's view exists.
        await(() -> main.findViewById(R.id.tv_phone) != null && text(main, R.id.tv_phone).contains(TestBackend.PHONE));
        // isShown() is true only when every ancestor is visible, which means the mine fragment is
        // not hidden behind another tab.
        assertTrue(main.findViewById(R.id.tv_phone).isShown());
    }

    @Test
    public void recreatedMainShowsOnlyTheTabItWasOn() {
        TestBackend.signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomBarLayout) controller.get().findViewById(R.id.bbl_navigation)).getChildAt(2).performClick();
        await(() -> controller.get().findViewById(R.id.tv_phone) != null);

        // After recreate, getFragments() holds the fragments the manager restored together with
        // any the new activity adds. The loop below counts the ones that are added and not hidden,
        // and exactly one, the MineFragment, may remain.
        controller.recreate();
        // The condition is already true, so this runs await's step once without waiting on any
        // state before the fragments are read.
        await(() -> true);
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown.add(fragment);
            }
        }
        assertEquals(1, shown.size());
        assertTrue(shown.get(0) instanceof MineFragment);
    }

    /** A finger drawn down the home tab from its top. */
    private static void pull(View view) {
        // Every event shares the down time t, and each event time is t plus the current y in
        // milliseconds, so the events stay in order. The moves go from y 50 to 650 in steps of 50,
        // which makes 13 moves and a 600-pixel drag at x 100, and they end with an UP at t+700.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 50; y <= 650; y += 50) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 650, 0));
    }

    @Test
    public void homeShowsTheWholeGridAndReloadsOnEachPull() {
        TestBackend.signIn();
        MainActivity main = launch();
        await(() -> "你好，团长".equals(text(main, R.id.tvName)));
        // The grid must hold all seven entries before the pulls start, so that a refresh is not
        // mistaken for the first load.
        await(() -> ((RecyclerView) main.findViewById(R.id.recycler_grid)).getAdapter().getItemCount() == 7);

        // Each pass writes a new "speak" value into the backend's "home" record and then pulls.
        // The wait passes only when tvName shows that exact value, so each of the two pulls must
        // make a request of its own.
        JSONObject home = TestBackend.db().getJSONObject("home");
        for (String speak : new String[] {"第一次刷新", "第二次刷新"}) {
            home.put("speak", speak);
            pull(main.findViewById(R.id.srl));
            await(() -> speak.equals(text(main, R.id.tvName)));
        }
    }

    @Test
    public void loggedOutStartSignsInWithTheIssuedCodeAndComesBackHome() {
        TestBackend.start();
        // An empty token makes MainActivity start logged out.
        Utils.initToken("", 0);
        MainActivity main = launch();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = null;
        // Polls for up to 500 rounds and stops at the first started activity. If none ever
        // arrives, next stays null and the assertion below fails with a NullPointerException.
        for (int i = 0; i < 500 && next == null; i++) {
            await(() -> true);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Builds LoginActivity from the very intent that MainActivity started, so any extras it
        // carries reach the screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();

        ((EditText) login.findViewById(R.id.et_phone)).setText(TestBackend.PHONE);
        login.findViewById(R.id.tv_send_code).performClick();
        // The code is read from BackendServer rather than fixed in the test. Waiting for it to be
        // non-null confirms that the send request reached the server before the code is typed.
        await(() -> BackendServer.lastCode(TestBackend.PHONE) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.lastCode(TestBackend.PHONE));
        login.findViewById(R.id.tv_login).performClick();
        // The login screen finishing is taken as the sign-in having completed.
        await(login::isFinishing);
        assertEquals(TestBackend.PHONE, SPUtils.getParam(app, "mobile", ""));   // where the pay dialogs look

        // The return to home is started from the login activity, so it is read from that
        // activity's shadow rather than the application's.
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // the tabs reload on the login message
        await(() -> "你好，团长".equals(text(main, R.id.tvName)));
        assertTrue(main.findViewById(R.id.tvName).getVisibility() == View.VISIBLE);
    }
}
