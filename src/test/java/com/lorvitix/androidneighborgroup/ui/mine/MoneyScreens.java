package com.lorvitix.androidneighborgroup.ui.mine;

import static com.lorvitix.androidneighborgroup.ScreenSteps.nextController;
import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Shared steps of the money screens' tests: open a route, follow a navigation, wait for an answer. */
final class MoneyScreens {
    private static final Map<Activity, ActivityController<?>> SCREENS = new WeakHashMap<>();

    private MoneyScreens() {
    }


    /** Opens the route as its caller does, without extras. */
    static <T extends Activity> T open(String path, Class<T> cls) {
        ARouter.getInstance().build(path).greenChannel().navigation();
        return next(cls);
    }

    /** Starts the screen the last navigation asked for, which must be cls. */
    static <T extends Activity> T next(Class<T> cls) {
        ActivityController<T> screen = nextController(cls);
        SCREENS.put(screen.get(), screen);
        return screen.get();
    }

    /** The user comes back to the screen from the ones it opened. */
    static void back(Activity a) {
        SCREENS.get(a).pause().stop().restart().resume();
    }

    static void awaitText(Activity a, int id, String expected) {
        await(() -> expected.equals(text(a, id)));
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void awaitToast(String expected) {
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The list's row at index, once shown. */
    static View row(Activity a, int listId, int index) {
        RecyclerView list = a.findViewById(listId);
        await(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** A text of the list's row at index, once the row (not the empty view) is shown. */
    static String rowText(Activity a, int listId, int index, int id) {
        RecyclerView list = a.findViewById(listId);
        await(() -> list.getChildCount() > index && list.getChildAt(index).findViewById(id) != null);
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    /** Every view of the type under root. */
    static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Picks the year and month on the screen's month picker and confirms. */
    static void pickMonth(int year, int month) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = views(picker.getWindow().getDecorView(), NumberPicker.class);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        ((AlertDialog) picker).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
