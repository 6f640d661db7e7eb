/*
 * Follows a shipped shop order from the main screen's orders tab through its logistics to
 * confirming receipt, against the test backend. Each screen is reached by tapping a view or a text
 * and then taking the activity it started through ScreenSteps. Every check waits, because the
 * answers arrive asynchronously.
 */
package com.lorvitix.androidneighborgroup.ui.order;

import static com.lorvitix.androidneighborgroup.ScreenSteps.await;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNext;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNextController;
import static com.lorvitix.androidneighborgroup.ScreenSteps.shows;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tap;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.home.view.act.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * My orders: the orders tab opens the shop orders, a shipped order shows its logistics and is confirmed received.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersTest {

    @Test
    public void myOrders() {
        TestBackend.signIn();
        // setup() takes the main screen through create, start and resume, so its bottom navigation
        // is laid out and can be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bbl_navigation)).getChildAt(1).performClick();   // the orders tab
        // The orders tab builds its content asynchronously, so the shop orders entry is awaited
        // before it is clicked.
        await(() -> main.findViewById(R.id.layout_shop_orderList) != null);
        main.findViewById(R.id.layout_shop_orderList).performClick();
        ActivityController<Activity> ordersOpened = openNextController();
        ordersOpened.recreate();   // its lists come back from their arguments
        Activity orders = ordersOpened.get();
        // The order number and the confirm-receipt action must both show for the shipped order the
        // backend starts with.
        await(() -> shows(orders, "订单号：SO202612010001") && shows(orders, "确认收货"));

        // The logistics screen opens on top while the orders screen stays, so later taps still go
        // to the orders screen.
        tap(orders, "查看物流");
        Activity logistics = openNext();
        await(() -> shows(logistics, "SF1000000001") && shows(logistics, "快件已从仓库发出"));

        tap(orders, "确认收货");
        // Confirming receipt first asks in a dialog, and tapping its btn1 lets the order complete.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn1).performClick();
        await(() -> shows(orders, "已完成") && !shows(orders, "确认收货"));   // the list is refreshed
    }
}
