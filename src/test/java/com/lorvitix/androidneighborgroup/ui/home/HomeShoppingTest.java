package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.api;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.await;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.awaitText;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.clickRow;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.next;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.CommonWVActivity;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.view.act.MainActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.OnLineSubmitOrderResultActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.PayResultActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.SubmitOrderResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** The home tab's shopping jobs against the backend stand-in, each from the screen its caller opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeShoppingTest {

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    private static MainActivity home() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        awaitText(main, R.id.tvName, "你好，团长");
        // the grid takes getVersion's type at the next home reply: a resume reloads it
        controller.pause().resume();
        RecyclerView grid = main.findViewById(R.id.recycler_grid);
        await(() -> grid.getAdapter().getItemCount() == 7);
        return main;
    }

    private static SubmitOrderBean.DataBean order(int type, int goodsId, int num) {
        ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
        params.setType(type);
        params.setAddress_id("0");
        params.setGoods_list(Collections.singletonList(new ConfirmOrderParamsBean.Item(goodsId, num)));
        return api().submitOrder(params).blockingFirst().getData();
    }

    @Test
    public void homeDashboard() {
        MainActivity main = home();
        assertEquals("5000.00", text(main, R.id.tvLimit));
        assertEquals("80/100", text(main, R.id.tvCardNum));
        String[] screens = {"StockManagerActivity", "ChoiceGoodsActivity", "ChoiceGoodsActivity",
                "RegimentalCommanderIdentityOpenActivity", "CrowdFundingActivity", null, "SaleRiceActivity"};
        RecyclerView grid = main.findViewById(R.id.recycler_grid);
        for (int i = 0; i < screens.length; i++) {
            clickRow(grid, i, 0);
            if (screens[i] == null) {
                continue;   // RechargeNewActivity waits for the pay module
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(screens[i], started.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void webPage() {
        MainActivity main = home();
        ViewGroup banner = main.findViewById(R.id.xBanner);
        clickRow((RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0), 0, 0);
        CommonWVActivity page = next(CommonWVActivity.class);
        assertEquals("新品上架", text(page, R.id.common_title));
        assertEquals("http://site.example/banner1.html", page.url);
    }

    @Test
    public void orderResults() {
        MainActivity main = home();
        // a quota order of online stock: the stock it added, then "view stock"
        ARouter.getInstance().build("/main/OnLineSubmitOrderResultActivity")
                .withParcelable("submitOrderBean", order(2, 101, 2)).greenChannel().navigation();
        OnLineSubmitOrderResultActivity online = next(OnLineSubmitOrderResultActivity.class);
        assertEquals("消耗额度：200.00", text(online, R.id.amountTv));
        TextView goods = HomeScreens.row(online.findViewById(R.id.stockRv), 0).findViewById(R.id.goodsNameTv);
        assertEquals("东北大米5kg", goods.getText().toString());
        online.findViewById(R.id.lookStockTv).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                .getClassName().endsWith(".StockManagerActivity"));
        // a quota order to the door: "view details" goes back to the orders tab
        HomeScreens.addAddress();
        ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
        params.setType(1);
        params.setAddress_id(api().getAddressList().blockingFirst().getData().get(0).getId());
        params.setGoods_list(Collections.singletonList(new ConfirmOrderParamsBean.Item(101, 1)));
        ARouter.getInstance().build("/main/SubmitOrderResultActivity")
                .withParcelable("submitOrderBean", api().submitOrder(params).blockingFirst().getData()).greenChannel().navigation();
        SubmitOrderResultActivity result = next(SubmitOrderResultActivity.class);
        assertEquals("北京市北京市东城区东华门街道1号", text(result, R.id.tv_address));
        assertEquals("消耗额度：100.00", text(result, R.id.tv_pay));
        result.findViewById(R.id.tv_showDetail).performClick();
        await(() -> result.isFinishing() && main.getSupportFragmentManager().findFragmentByTag("order") != null);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("order").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    @Test
    public void paymentResult() {
        // the seeded order is paid; a new cash order is not (its payment app is absent)
        ARouter.getInstance().build("/main/PayResultActivity").withString("orderNo", "SO202612010001").greenChannel().navigation();
        awaitText(next(PayResultActivity.class), R.id.tv_pay_status, "支付成功");
        String unpaid = order(6, 111, 1).getOrder_sn();
        ARouter.getInstance().build("/main/PayResultActivity").withString("orderNo", unpaid).greenChannel().navigation();
        awaitText(next(PayResultActivity.class), R.id.tv_pay_status, "支付失败");
    }
}
