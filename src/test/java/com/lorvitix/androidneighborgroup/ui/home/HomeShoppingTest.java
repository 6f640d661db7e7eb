/*
 * Runs the home tab's shopping flows against BackendServer after each test signs in afresh. These
 * cover the dashboard and its grid of entries, a banner's web page, order and payment result
 * screens, picking goods for quota, checking out with addresses, buying rice, crowdfunding,
 * topping up the quota and the rice machine. Screens are opened as the app opens them, through
 * grid taps or ARouter routes, and each next screen is taken from the intent it started. Orders
 * needed only as input are made straight through the Retrofit API with blockingFirst.
 */
package com.lorvitix.androidneighborgroup.ui.home;

import static com.lorvitix.androidneighborgroup.ScreenSteps.clickRow;
import static com.lorvitix.androidneighborgroup.ScreenSteps.next;
import static com.lorvitix.androidneighborgroup.ScreenSteps.nextController;
import static com.lorvitix.androidneighborgroup.ScreenSteps.row;
import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.ScreenSteps.toastShows;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.api;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.awaitText;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.addGoods;
import static com.lorvitix.androidneighborgroup.ui.home.HomeScreens.paySheetShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.CommonWVActivity;
import com.lorvitix.androidneighborgroup.ui.address.AddressManageActivity;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.adapter.GoodsListAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.view.act.ChoiceGoodsActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.CrowdFundingActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.CrowdFundingDetailActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.MainActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RechargeNewActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RechargeResultActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RiceLeaseActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RiceMachineActivityActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RiceMachineOrderCreateActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.SaleRiceActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.SubmitOrderActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.GoodSkuFragment;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** The home tab's shopping jobs against the backend stand-in, each from the screen its caller opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeShoppingTest {

    /**
     * Signing in resets BackendServer's data, so every test starts from the same seed.
     */
    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /**
     * Waits for the greeting and for all seven grid entries to load, so taps by position below hit
     * loaded rows.
     */
    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, R.id.tvName, "你好，团长");
        RecyclerView grid = main.findViewById(R.id.recycler_grid);
        await(() -> grid.getAdapter().getItemCount() == 7);
        return main;
    }

    /**
     * Submits a one-item order straight through the API and returns its data, as a result screen
     * gets it in its extras.
     */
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
        // Seeded values: a quota of 5000.00 and 80 of 100 cards.
        assertEquals("5000.00", text(main, R.id.tvLimit));
        assertEquals("80/100", text(main, R.id.tvCardNum));
        assertEquals("1", text(main, R.id.tvYzcnum));   // packages used, of 2
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.dynamicRv)).getAdapter()).getData().size());
        // Grid order from position 0 to 6. Positions 1 and 2 open the same goods screen on
        // different tabs.
        String[] screens = {"StockManagerActivity", "ChoiceGoodsActivity", "ChoiceGoodsActivity",
                "RegimentalCommanderIdentityOpenActivity", "CrowdFundingActivity", "RechargeNewActivity", "SaleRiceActivity"};
        RecyclerView grid = main.findViewById(R.id.recycler_grid);
        for (int i = 0; i < screens.length; i++) {
            clickRow(grid, i, 0);
            // getNextStartedActivity removes the intent it returns, so each turn of the loop reads
            // only the one its tap started.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertTrue(screens[i], started.getComponent().getClassName().endsWith("." + screens[i]));
        }
    }

    @Test
    public void webPage() {
        MainActivity main = home();
        ViewGroup banner = main.findViewById(R.id.xBanner);
        // The banner's first child holds the RecyclerView of slides; row 0 is the first slide.
        clickRow((RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0), 0, 0);
        CommonWVActivity page = next(CommonWVActivity.class);
        assertEquals("新品上架", text(page, R.id.common_title));
        assertEquals("http://site.example/banner1.html", page.url);
        page.findViewById(R.id.common_back).performClick();   // no history: back closes the page
        assertTrue(page.isFinishing());
    }

    @Test
    public void orderResults() {
        MainActivity main = home();
        // a quota order of online stock: the stock it added, then "view stock"
        ARouter.getInstance().build("/main/OnLineSubmitOrderResultActivity")
                .withParcelable("submitOrderBean", order(2, 101, 2)).greenChannel().navigation();
        OnLineSubmitOrderResultActivity online = next(OnLineSubmitOrderResultActivity.class);
        assertEquals("消耗额度：200.00", text(online, R.id.amountTv));
        TextView goods = row(online.findViewById(R.id.stockRv), 0).findViewById(R.id.goodsNameTv);
        assertEquals("东北大米5kg", goods.getText().toString());
        online.findViewById(R.id.lookStockTv).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent()
                .getClassName().endsWith(".StockManagerActivity"));
        // a quota order to the door: "view details" goes back to the orders tab
        HomeScreens.addAddress("东华门街道1号");
        ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
        params.setType(1);
        // The order goes to the first address the server lists, which is the one just added.
        params.setAddress_id(api().getAddressList().blockingFirst().getData().get(0).getId());
        params.setGoods_list(Collections.singletonList(new ConfirmOrderParamsBean.Item(101, 1)));
        ARouter.getInstance().build("/main/SubmitOrderResultActivity")
                .withParcelable("submitOrderBean", api().submitOrder(params).blockingFirst().getData()).greenChannel().navigation();
        SubmitOrderResultActivity result = next(SubmitOrderResultActivity.class);
        // The address is shown as province, city, district and street joined together.
        assertEquals("北京市北京市东城区东华门街道1号", text(result, R.id.tv_address));
        assertEquals("消耗额度：100.00", text(result, R.id.tv_pay));
        result.findViewById(R.id.tv_showDetail).performClick();
        // "View details" finishes the result screen and makes MainActivity show its "order"
        // fragment while hiding "home".
        await(() -> result.isFinishing() && main.getSupportFragmentManager().findFragmentByTag("order") != null);
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("order").isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isHidden());
    }

    @Test
    public void paymentResult() {
        // the seeded order is paid; a new cash order is not (its payment app is absent)
        ARouter.getInstance().build("/main/PayResultActivity").withString("orderNo", "SO202612010001").greenChannel().navigation();
        awaitText(next(PayResultActivity.class), R.id.tv_pay_status, "支付成功");
        // A new order of type 6 starts unpaid, so the result screen polls until it reports
        // failure.
        String unpaid = order(6, 111, 1).getOrder_sn();
        ARouter.getInstance().build("/main/PayResultActivity").withString("orderNo", unpaid).greenChannel().navigation();
        ActivityController<PayResultActivity> polling = nextController(PayResultActivity.class);
        awaitText(polling.get(), R.id.tv_pay_status, "支付失败");
        polling.pause().stop().destroy();   // its timer stops with it
    }

    /**
     * Opens a grid entry by position, using the order listed in homeDashboard, and takes the
     * screen it started.
     */
    private static <T extends android.app.Activity> T openEntry(MainActivity main, int entry, Class<T> screen) {
        clickRow(main.findViewById(R.id.recycler_grid), entry, 0);
        return next(screen);
    }

    @Test
    public void pickGoods() {
        clickRow(home().findViewById(R.id.recycler_grid), 2, 0);   // 线上配货, quota goods tab
        ActivityController<ChoiceGoodsActivity> opened = nextController(ChoiceGoodsActivity.class);
        opened.recreate();   // its tabs come back from their arguments
        ChoiceGoodsActivity choice = opened.get();
        RecyclerView goods = choice.findViewById(R.id.goodsListRv);
        // Two goods groups must be listed before any tap.
        await(() -> goods.getAdapter().getItemCount() == 2);
        choice.findViewById(R.id.nextTv).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Fifty + taps reach the stock limit, so the 51st gives the out-of-stock toast. The total
        // proves it: 50 items at 100.00 come to 5000.00.
        for (int i = 0; i < 50; i++) {
            addGoods(goods, 0);
        }
        addGoods(goods, 0);
        assertEquals("库存不足!", ShadowToast.getTextOfLatestToast());
        assertEquals("总计：¥5000.00，共计50件", text(choice, R.id.totalTv));
        // no server answers: the failure is shown
        String server = System.getProperty("neighborgroup.server");
        System.setProperty("neighborgroup.server", TestBackend.NO_SERVER);
        choice.findViewById(R.id.nextTv).performClick();
        // The next button first asks for confirmation in a dialog; the request starts from its
        // confirm view.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        await(() -> toastShows("127.0.0.1:1"));
        System.setProperty("neighborgroup.server", server);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();   // the home's permission request
        choice.findViewById(R.id.nextTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);
        // This quota order of online stock has no delivery row, and all 50 items sit in one goods
        // row.
        assertEquals(View.GONE, submit.findViewById(R.id.addressFl).getVisibility());
        assertEquals(1, ((RecyclerView) submit.findViewById(R.id.goodsListRv)).getAdapter().getItemCount());
        submit.findViewById(R.id.nextTv).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OnLineSubmitOrderResultActivity result = next(OnLineSubmitOrderResultActivity.class);
        assertEquals("消耗额度：5000.00", text(result, R.id.amountTv));
    }

    @Test
    public void submitOrder() {
        // as 选货到家 opens it for one quota package
        ChoiceGoodsBean.DataBean goods = api().getChoiceGoods(1).blockingFirst().getData().get(0);
        goods.setBuyNum(1);
        ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
        params.setType(1);
        params.setGoods_list(Collections.singletonList(new ConfirmOrderParamsBean.Item(101, 1)));
        // The same route is opened twice, before and after any address exists, so the form's
        // address state comes from the server each time.
        Runnable open = () -> ARouter.getInstance().build("/main/SubmitOrderActivity").withBoolean("isSendToHome", true)
                .withParcelable("confirmOrderParamsBean", params)
                .withParcelableArrayList("selectedGoods", new ArrayList<>(Collections.singletonList(goods)))
                .withDouble("totalPrice", 100).withInt("totalCount", 1).withInt("requestType", 0).greenChannel().navigation();
        open.run();
        SubmitOrderActivity noAddress = next(SubmitOrderActivity.class);
        // With no address the form shows its no-address view and refuses to go on.
        await(() -> noAddress.findViewById(R.id.noAddressLl).getVisibility() == View.VISIBLE);
        noAddress.findViewById(R.id.nextTv).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        HomeScreens.addAddress("东华门街道1号");
        HomeScreens.addAddress("西华门街道2号");
        open.run();
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);
        // After two adds, the form shows the address added second.
        awaitText(submit, R.id.addressTv, "西华门街道2号");
        // the other address, picked in the address book
        submit.findViewById(R.id.addressFl).performClick();
        AddressManageActivity book = next(AddressManageActivity.class);
        RecyclerView rows = book.findViewById(R.id.recyclerView);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // Row 1 holds the 东华门 address, as the check below confirms.
        clickRow(rows, 1, 0);
        // The book was started for a result, and that result is delivered to the form by hand
        // because Robolectric does not route it.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivityForResult().intent,
                shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        assertEquals("北京市北京市东城区东华门街道1号", text(submit, R.id.addressTv));
        submit.findViewById(R.id.nextTv).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitOrderResultActivity result = next(SubmitOrderResultActivity.class);
        assertEquals("北京市北京市东城区东华门街道1号", text(result, R.id.tv_address));
        assertEquals("消耗额度：100.00", text(result, R.id.tv_pay));
    }

    @Test
    public void buyPaddyRice() {
        HomeScreens.addAddress("东华门街道1号");
        SaleRiceActivity rice = openEntry(home(), 6, SaleRiceActivity.class);
        RecyclerView goods = rice.findViewById(R.id.goodsListRv);
        // One row of data, counted from the adapter rather than its item count, which would also
        // count an empty view.
        await(() -> ((GoodsListAdapter) goods.getAdapter()).getData().size() == 1);   // not the empty view
        rice.findViewById(R.id.nextTv).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        addGoods(goods, 0);
        // One + tap adds ten items.
        assertEquals("总计：¥30.00，共计10件", text(rice, R.id.totalTv));
        rice.findViewById(R.id.nextTv).performClick();
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);
        // The form is ready once it shows the address added at the start.
        awaitText(submit, R.id.tvName, "张三");
        submit.findViewById(R.id.nextTv).performClick();
        // Paid goods bring up the pay sheet instead of a result screen.
        await(() -> paySheetShown(submit));
    }

    @Test
    public void crowdfunding() {
        HomeScreens.addAddress("东华门街道1号");
        CrowdFundingActivity list = openEntry(home(), 4, CrowdFundingActivity.class);
        RecyclerView items = list.findViewById(R.id.recycler);
        // Item view type 0 marks a crowdfunding row, not the empty view.
        await(() -> items.getAdapter().getItemCount() > 0 && items.getAdapter().getItemViewType(0) == 0);
        clickRow(items, 0, 0);
        CrowdFundingDetailActivity detail = next(CrowdFundingDetailActivity.class);
        awaitText(detail, R.id.tv_title, "新季五常大米");
        detail.findViewById(R.id.tv_attend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View sku = ((GoodSkuFragment) detail.getSupportFragmentManager().findFragmentByTag("GoodSkuFragment")).getView();
        // Child 1 of the number box is its EditText, where the quantity is typed.
        EditText num = (EditText) ((ViewGroup) sku.findViewById(R.id.number_box)).getChildAt(1);
        num.setText("3");
        sku.findViewById(R.id.tv_attend).performClick();
        // Three is below the minimum wholesale amount of 5; six then passes.
        assertEquals("最少批发量为5", ShadowToast.getTextOfLatestToast());
        num.setText("6");
        sku.findViewById(R.id.tv_attend).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        SubmitOrderActivity submit = next(SubmitOrderActivity.class);
        awaitText(submit, R.id.tvName, "张三");
        submit.findViewById(R.id.nextTv).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Six units come to 480.00, that is 80.00 each.
        assertEquals("消耗额度：480.00", text(next(SubmitOrderResultActivity.class), R.id.tv_pay));
    }

    @Test
    public void quotaTopUp() {
        // the sheet's other ways and a refusal: PayScreenTest
        RechargeNewActivity topUp = openEntry(home(), 5, RechargeNewActivity.class);
        awaitText(topUp, R.id.tv_money, "5000.00");
        // Row 1 is the 5000 tier, as the pay button's label then shows.
        clickRow(topUp.findViewById(R.id.recyclerView), 1, 0);
        topUp.findViewById(R.id.tv_recharce).performClick();
        await(() -> paySheetShown(topUp));
        assertEquals("去支付¥5000", text(topUp, R.id.tv_go_pay));
        // Picks the quota balance as the way to pay, so no outside payment app is needed.
        topUp.findViewById(R.id.rl_ye_select_hlhw).performClick();
        topUp.findViewById(R.id.tv_go_pay).performClick();
        ActivityController<RechargeResultActivity> result = nextController(RechargeResultActivity.class);
        await(() -> "支付成功".equals(text(result.get(), R.id.tv_state)));
        result.destroy();   // stops its polling
        // The quota was 5000.00, and the 5000 paid plus a 250 bonus give 10250.00.
        awaitText(home(), R.id.tvLimit, "10250.00");   // 5000 and the 5% the tier gives
    }

    @Test
    public void riceMachine() {
        HomeScreens.addAddress("东华门街道1号");
        MainActivity main = home();
        main.findViewById(R.id.rice_banner).performClick();
        RiceMachineActivityActivity machine = next(RiceMachineActivityActivity.class);
        RecyclerView modes = machine.findViewById(R.id.recycler);
        // The machine screen offers three modes; next with the default one opens the purchase
        // form.
        await(() -> modes.getAdapter().getItemCount() == 3);
        machine.findViewById(R.id.next).performClick();
        RiceMachineOrderCreateActivity buy = next(RiceMachineOrderCreateActivity.class);
        awaitText(buy, R.id.totalTv, "优惠价：¥2999.00");
        awaitText(buy, R.id.tvName, "张三");
        buy.findViewById(R.id.nextTv).performClick();
        await(() -> paySheetShown(buy));
        buy.findViewById(R.id.rl_ye_select_hlhw).performClick();
        buy.findViewById(R.id.tv_go_pay).performClick();
        PayResultActivity paid = next(PayResultActivity.class);
        // Payment from the balance goes straight to the result screen, which reports success.
        awaitText(paid, R.id.tv_pay_status, "支付成功");
        // lease: the agreement must be ticked
        clickRow(modes, 1, 0);
        machine.findViewById(R.id.next).performClick();
        RiceLeaseActivity lease = next(RiceLeaseActivity.class);
        awaitText(lease, R.id.totalTv, "¥599.80");
        awaitText(lease, R.id.tvName, "张三");
        lease.findViewById(R.id.nextTv).performClick();
        // Without the agreement ticked, next only shows this toast.
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        lease.findViewById(R.id.cb).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click a frame
        lease.findViewById(R.id.nextTv).performClick();
        await(() -> paySheetShown(lease));
    }
}
