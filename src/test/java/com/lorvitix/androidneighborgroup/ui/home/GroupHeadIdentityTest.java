/*
 * Walks the first-time group-head form from its empty submit, through each check and its toast, to
 * a place from the picker activity, a region from the dialog and a valid phone, until the result
 * screen starts. It then finds the new head on the existing-heads tab and allocates a quota to
 * them. A second test searches the place picker by keyword. The picker runs as a separately built
 * activity, and its result is handed back to the form by hand.
 */
package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ScreenSteps.await;
import static com.lorvitix.androidneighborgroup.ScreenSteps.find;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNext;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tab;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.home.view.act.ChiefCreateResultActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RegimentalCommanderIdentityOpenActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.ChiefFirstCreateFragment;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.HasRegimentalCommanderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Opening a group-head identity (the first-time form, its checks, region and place) and allocating a quota to an
 * existing head; the place picker's keyword search.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupHeadIdentityTest {

    /**
     * Both location permissions are granted before the screen is built, so it finds them already
     * held.
     */
    private static RegimentalCommanderIdentityOpenActivity open() {
        TestBackend.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return Robolectric.buildActivity(RegimentalCommanderIdentityOpenActivity.class).setup().get();
    }

    /** Opens the place picker from the form's location row; returns it and the Intent that started it. */
    private static Activity picker(Activity open, View form) {
        // Idling right after the tap lets the form post its start request before openNext reads
        // it.
        click(form, R.id.layout_location);
        shadowOf(Looper.getMainLooper()).idle();
        return openNext();
    }

    /**
     * Robolectric does not route results between activities built on their own. The picker's code
     * and data are delivered to the form's activity once the picker has finished.
     */
    private static void hands(Activity open, Activity picker) {
        await(picker::isFinishing);
        shadowOf(open).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * The toast is cleared first, so a previous toast with the same text cannot end the wait.
     */
    private static void submit(View form, String toast) {
        ShadowToast.reset();
        click(form, R.id.tv_submit);
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A tap a while after the last one: the form's rows ignore double taps. */
    private static void click(View form, int id) {
        // One second of main-looper time passes before each tap, so the rows' double-tap guard
        // never drops it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        form.findViewById(id).performClick();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void openGroupHeadIdentity() {
        RegimentalCommanderIdentityOpenActivity open = open();
        View form = tab(open, ChiefFirstCreateFragment.class);
        // Empty, the form gives one general toast. After name, WeChat id and team name are filled,
        // it asks for the place.
        submit(form, "请填写必要参数");
        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_weixin, "zhao6");
        type(form, R.id.tv_team_name, "幸福小区");
        submit(form, "点击选择所在位置");
        Activity picker = picker(open, form);
        // The picker lists nearby places once it has loaded; the wait is for that list, not just
        // the screen.
        await(() -> find(picker.getWindow().getDecorView(), "天安门广场") != null);
        tap(picker, "确定");   // the place nearest the map centre
        hands(open, picker);
        // The picked place name lands in the form's location field.
        assertEquals("天安门广场", ((TextView) form.findViewById(R.id.et_location_address)).getText().toString());
        submit(form, "请选择省份");
        // the region picker shows the areas the form loaded (MealAreaList) when it opened
        Object first = ((androidx.fragment.app.FragmentActivity) open).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChiefFirstCreateFragment).findFirst().get();
        // The region dialog reads the fragment's areaBean, so the field is read by reflection
        // until it is loaded.
        await(() -> org.robolectric.util.ReflectionHelpers.getField(first, "areaBean") != null);
        click(form, R.id.layout_select_province);
        View region = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(region, "广东省");
        tap(region, "深圳市");
        tap(region, "南山区");
        submit(form, "请输入详细地址");
        type(form, R.id.tv_address, "科技园1号");
        type(form, R.id.et_phone, "1391111222");
        // A ten-digit phone is refused; the eleven-digit one below is accepted.
        submit(form, "请输入正确的手机号");
        type(form, R.id.et_phone, "13911112222");
        // The tap is made without submit because success starts ChiefCreateResultActivity rather
        // than showing a toast.
        click(form, R.id.tv_submit);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChiefCreateResultActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the new head is in 已有团长; a quota is allocated to them
        ((ViewPager2) open.findViewById(R.id.vp2_regimental_commander)).setCurrentItem(1, false);
        View heads = tab(open, HasRegimentalCommanderFragment.class);
        EditText search = heads.findViewById(R.id.et_has_regimental_commander);
        search.setText("赵六");
        // The search runs on the keyboard's search action, not as text is typed.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        tap(heads, "13911112222");
        Activity allocate = openNext();
        await(() -> find(allocate.getWindow().getDecorView(), "13911112222") != null);
        // Picks the 1000.00 amount before confirming; the success toast and the screen finishing
        // together end the flow.
        tap(allocate, "1000.00");
        ShadowToast.reset();
        tap(allocate, "确认分配");
        await(() -> "分配成功".equals(ShadowToast.getTextOfLatestToast()) && allocate.isFinishing());
    }

    @Test
    public void placePickerSearch() {
        RegimentalCommanderIdentityOpenActivity open = open();
        View form = tab(open, ChiefFirstCreateFragment.class);
        Activity picker = picker(open, form);
        EditText search = picker.findViewById(R.id.et_search);
        search.setText("北海");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The nearest-place default must be gone as well as the hit being there, which shows the
        // list was replaced by the search result.
        await(() -> find(picker.getWindow().getDecorView(), "北海公园") != null
                && find(picker.getWindow().getDecorView(), "天安门广场") == null);
        tap(picker, "北海公园");
        hands(open, picker);
        assertEquals("北海公园", ((TextView) form.findViewById(R.id.et_location_address)).getText().toString());
    }
}
