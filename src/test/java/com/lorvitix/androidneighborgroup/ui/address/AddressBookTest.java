/*
 * Drives the address book screens end to end against BackendServer. The flow runs from an empty
 * book, through the add form's checks in order and a region picked in a dialog, to an edit, a pick
 * returned as an activity result, and a delete. Each step waits on the main looper for the
 * server's answer, through a toast or a view's text or visibility, before going on.
 */
package com.lorvitix.androidneighborgroup.ui.address;

import static com.lorvitix.androidneighborgroup.ScreenSteps.await;
import static com.lorvitix.androidneighborgroup.ScreenSteps.find;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNext;
import static com.lorvitix.androidneighborgroup.ScreenSteps.shows;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The address book as a checkout opens it for a result: add (with the form's checks), edit, pick, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * The toast is reset first, so an earlier toast with the same text cannot end the wait. Each
     * press reports only the first missing field, which lets the test walk the checks one by one.
     */
    private static void save(AddAddressActivity form, String toast) {
        ShadowToast.reset();
        form.findViewById(R.id.sure_tv).performClick();
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Takes the first attached child of the list. This is right only while the book holds a single
     * address, which is true everywhere it is used.
     */
    private static View row(AddressManageActivity book, int id) {
        return ((RecyclerView) book.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(id);
    }

    @Test
    public void addressBook() {
        TestBackend.signIn();
        ActivityController<AddressManageActivity> opened = Robolectric.buildActivity(AddressManageActivity.class).setup();
        AddressManageActivity book = opened.get();
        // After the sign-in reset the book is empty, so the empty view appearing means the list
        // request has been answered.
        await(() -> book.findViewById(R.id.linear_empty_view).getVisibility() == View.VISIBLE);

        book.findViewById(R.id.tv_add_address).performClick();
        AddAddressActivity form = openNext();
        // The checks fire in this order: name, phone, province, detailed address. Each field is
        // filled only after its check has been seen.
        save(form, "请填写收货人姓名");
        ((EditText) form.findViewById(R.id.name_et)).setText("李雷");
        save(form, "请填写收货人手机号");
        ((EditText) form.findViewById(R.id.phone_et)).setText("13912345678");
        save(form, "请选择省份");
        // the picker shows the areas the screen loaded (MealAreaList) when it opened
        await(() -> org.robolectric.util.ReflectionHelpers.getField(form, "areaBean") != null);
        form.findViewById(R.id.rl_address).performClick();
        // The region picker is the latest dialog; taps are made inside its decor view.
        View region = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(region, "广东省");
        tap(region, "广州市");
        // the city tab goes back to the picked province's cities
        region.findViewById(R.id.city_tv).performClick();
        RecyclerView choices = region.findViewById(R.id.recyclerView);
        await(() -> find(choices, "深圳市") != null);
        // A city is picked again after going back, so the district step must follow the city
        // chosen last.
        tap(choices, "广州市");
        tap(region, "天河区");
        // The label joins province, city and district with no separator.
        assertEquals("广东省广州市天河区", ((TextView) form.findViewById(R.id.address_tv)).getText().toString());
        save(form, "请输入详细地址");
        ((EditText) form.findViewById(R.id.details_address_et)).setText("天河路1号");
        form.findViewById(R.id.iv_invoice_switch).performClick();   // as the default address
        save(form, "添加成功");
        await(form::isFinishing);
        // The default toggle is checked in the server's own data, not on screen.
        assertEquals("1", TestBackend.db().getJSONObject("users").getJSONObject(TestBackend.PHONE).getJSONArray("addresses")
                .getJSONObject(0).getString("isDefault"));

        // Taking the book through pause, stop, restart and resume makes it show the list again.
        // The shown line joins the region and the street.
        opened.pause().stop().restart().resume();
        await(() -> shows(book, "广东省广州市天河区天河路1号"));
        row(book, R.id.tv_edit).performClick();
        AddAddressActivity edit = openNext();
        // The edit form fills from the server, so it is waited on until the saved name appears.
        await(() -> "李雷".equals(((EditText) edit.findViewById(R.id.name_et)).getText().toString()));
        ((EditText) edit.findViewById(R.id.details_address_et)).setText("天河路2号");
        // An edit reports the same success toast as an add.
        save(edit, "添加成功");
        await(edit::isFinishing);

        opened.pause().stop().restart().resume();
        await(() -> shows(book, "广东省广州市天河区天河路2号"));
        // Tapping a row hands the chosen address back: result code 100 and a serializable "bean"
        // extra.
        tap(book, "李雷");
        assertEquals(100, shadowOf(book).getResultCode());
        AddressManageBean picked = (AddressManageBean) shadowOf(book).getResultIntent().getSerializableExtra("bean");
        assertEquals("13912345678", picked.getPhone());

        // A new instance loads the list on its own; the earlier one is left open.
        AddressManageActivity again = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        await(() -> shows(again, "李雷"));
        row(again, R.id.tv_delete).performClick();
        // The delete is done only when the success toast and the empty view are both there.
        await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())
                && again.findViewById(R.id.linear_empty_view).getVisibility() == View.VISIBLE);
    }
}
