/*
 * Exercises the record screens on top of TestBackend. Each test signs in, seeds or reuses backend
 * rows, opens the screen under Robolectric, and waits with ScreenSteps.await for the rows to
 * appear. search() types a query and fires the keyboard's search action, which is how both screens
 * start a filtered load; an empty query is expected to be refused with a toast. Head-opening
 * records are reached by tapping through RegimentalCommanderIdentityOpenActivity to the activity
 * it starts, with one ViewPager2 page per kind of record.
 */
package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ScreenSteps.await;
import static com.lorvitix.androidneighborgroup.ScreenSteps.find;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNext;
import static com.lorvitix.androidneighborgroup.ScreenSteps.shows;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tab;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tap;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.view.act.ChiefListFragment;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RegimentalCommanderIdentityOpenActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.VwRecordActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.HeadOpeningRecordHasFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The record screens: head openings and quota allocations, package usage; each searchable.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Makes the box both focused and the activity's current focus, then sets the text and calls
     * onEditorAction with IME_ACTION_SEARCH, which hands the action to the box's editor-action
     * listener. The cast on the next line assumes the box's context is the Activity itself.
     */
    private static void search(View box, String text) {
        box.requestFocus();
        org.robolectric.Shadows.shadowOf((android.app.Activity) box.getContext()).setCurrentFocus(box);
        ((EditText) box).setText(text);
        ((EditText) box).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void headOpeningRecords() {
        TestBackend.signIn();
        // Submits one quota allocation straight through the API and blocks until the reply
        // arrives, so the first tab has that phone number's row to show.
        AppRetrofitManager.createApi().allocationQuotaSubmit("1001", 2, "13900000001").blockingFirst();
        RegimentalCommanderIdentityOpenActivity open =
                Robolectric.buildActivity(RegimentalCommanderIdentityOpenActivity.class).setup().get();
        tap(open, "查看记录");
        FragmentActivity records = openNext();
        View first = tab(records, ChiefListFragment.class);
        // Waits for both the phone number and the amount, so the row is fully bound before the
        // searches run.
        await(() -> find(first, "13900000001") != null && find(first, "2000.00") != null);
        // An empty query is expected to produce only the prompt toast, and no filtered load.
        search(first.findViewById(R.id.et_search), "");
        await(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        // A query that the seeded row does not match must remove that row from the list.
        search(first.findViewById(R.id.et_search), "王");
        await(() -> find(first, "13900000001") == null);

        ((ViewPager2) records.findViewById(R.id.vp2_head_opening_record)).setCurrentItem(1, false);
        // The second page is set without animation so that its fragment is created at once, and
        // tab() then returns that fragment's view.
        View has = tab(records, HeadOpeningRecordHasFragment.class);
        await(() -> find(has, "李四") != null && find(has, "3000.00") != null);
    }

    @Test
    public void packageUsageRecords() {
        TestBackend.signIn();
        VwRecordActivity usage = Robolectric.buildActivity(VwRecordActivity.class).setup().get();
        await(() -> shows(usage, "李四") && shows(usage, "王五"));
        // Searching by one phone number must keep that person's row and drop the other one.
        search(usage.findViewById(R.id.vw_EtSearch), "13900000002");
        await(() -> shows(usage, "王五") && !shows(usage, "李四"));
    }
}
