/*
 * Follows the stock screens of the signed-in head, starting from StockManagerActivity. An online
 * order is first placed through the API so that the online stock has goods to list. Each
 * sub-screen is opened by clicking a row on the stock screen and building the activity it started.
 * The card and goods screens are recreated before the checks, so their tabs have to rebuild after
 * recreation.
 */
package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ScreenSteps.await;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNext;
import static com.lorvitix.androidneighborgroup.ScreenSteps.openNextController;
import static com.lorvitix.androidneighborgroup.ScreenSteps.shows;
import static com.lorvitix.androidneighborgroup.ScreenSteps.tap;

import android.app.Activity;

import androidx.viewpager2.widget.ViewPager2;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.view.act.StockManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * Stock management: the card, rice and online stock of the signed-in head, each opened from StockManagerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StockManagementTest {

    @Test
    public void stockManagement() {
        TestBackend.signIn();
        // an online order, paid from quota, is what puts goods into the online stock
        ConfirmOrderParamsBean order = new ConfirmOrderParamsBean();
        order.setType(2);
        order.setGoods_list(Collections.singletonList(new ConfirmOrderParamsBean.Item(101, 1)));
        // blockingFirst() makes sure the order is stored before the stock screen makes its first
        // load.
        AppRetrofitManager.createApi().submitOrder(order).blockingFirst();

        StockManagerActivity stock = Robolectric.buildActivity(StockManagerActivity.class).setup().get();
        // The product name and both quantities must all be shown before any sub-screen is opened.
        await(() -> shows(stock, "东北大米5kg") && shows(stock, "80") && shows(stock, "120"));

        stock.findViewById(R.id.cardStockLl).performClick();
        // A controller is needed here rather than an activity, because the screen is recreated
        // next.
        ActivityController<Activity> cardsOpened = openNextController();
        cardsOpened.recreate();   // its tabs come back from their arguments
        Activity cards = cardsOpened.get();
        await(() -> shows(cards, "订单号：CB202611010001"));   // the sales tab: the head opened for 李四

        stock.findViewById(R.id.riceStockLl).performClick();
        Activity rice = openNext();
        await(() -> shows(rice, "订单号：RS202611100001") && shows(rice, "稻谷可在鲜米机兑换"));
        // The rate screen is opened from the rice screen, not from the stock screen.
        rice.findViewById(R.id.layout_visit).performClick();
        Activity rate = openNext();
        await(() -> shows(rate, "长粒香") && shows(rate, "出米率以实际加工为准"));

        // Tapping the product's text opens that product's goods screen.
        tap(stock, "东北大米5kg");
        ActivityController<Activity> goodsOpened = openNextController();
        goodsOpened.recreate();
        Activity goods = goodsOpened.get();
        await(() -> shows(goods, "暂无数据"));   // nothing sold yet
        ((ViewPager2) goods.findViewById(R.id.viewPager2)).setCurrentItem(1, false);
        // The second page must list the stock increase that came from the order placed at the
        // start of the test.
        await(() -> shows(goods, "增加库存") && shows(goods, "订单金额：¥50.00"));
    }
}
