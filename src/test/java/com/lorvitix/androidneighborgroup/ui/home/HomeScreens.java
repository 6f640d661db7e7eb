package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ScreenSteps.clickRow;
import static com.lorvitix.androidneighborgroup.ScreenSteps.row;
import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.subscriber.BaseSubscriber;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.net.AppRetrofitService;

import java.util.HashMap;

/** Shared steps of the home shopping tests: waiting, list rows, the pay sheet, the API as a screen calls it. */
final class HomeScreens {
    private HomeScreens() {
    }

    static void awaitText(Activity screen, int id, String text) {
        await(() -> text(screen, id).contains(text));
    }

    /** Clicks a view of a list row, or the row itself when id is 0. */
    /** Taps + of a goods group in GoodsListAdapter (its last product row holds the controls). */
    static void addGoods(RecyclerView goods, int position) {
        RecyclerView products = row(goods, position).findViewById(R.id.packageRv);
        clickRow(products, products.getAdapter().getItemCount() - 1, R.id.numAddTv);
    }

    /** Whether the pay module's sheet (YsPayDialog over the screen) is up. */
    static boolean paySheetShown(Activity screen) {
        return screen.findViewById(R.id.tv_go_pay) != null;
    }

    static AppRetrofitService api() {
        return AppRetrofitManager.createApi();
    }

    /** Adds an address to the signed-in head's address book, as the address screen would. */
    static void addAddress(String street) {
        HashMap<String, Object> a = new HashMap<>();
        a.put("name", "张三");
        a.put("phone", "13800000000");
        a.put("provinceName", "北京市");
        a.put("cityName", "北京市");
        a.put("districtName", "东城区");
        a.put("address", street);
        assertEquals(BaseSubscriber.SUCCESS_CODE, api().addAddress(a).blockingFirst().getCode());
    }
}
