/*
 * Drives the pay sheet on the checkout and recharge screens against the test backend, where the
 * signed-in user's balance starts at 5000.00. submitOrder places a 198.0 cash order and returns
 * the submit screen once the sheet's pay button shows. awaitPaid then waits for the pay result
 * screen and checks that the balance fell to 4802.00. balance() asks the backend over HTTP
 * directly, without going through the app, so each test sees what was really charged. The tests
 * cover paying by balance, a server that lists no pay ways, setting a first pay password with an
 * SMS code, and a recharge that the balance refuses and that WeChat leaves unpaid.
 */
package com.lorvitix.androidneighborgroup.ui.pay;

import static com.lorvitix.androidneighborgroup.ScreenSteps.clickRow;
import static com.lorvitix.androidneighborgroup.ScreenSteps.next;
import static com.lorvitix.androidneighborgroup.ScreenSteps.nextController;
import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.brivarel.pay.service.PayServiceImp;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.backend.BackendServer;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RechargeNewActivity;
import com.lorvitix.androidneighborgroup.ui.home.view.act.RechargeResultActivity;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pay sheet (YsPayUtil / YsPayDialog) from the checkout screens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScreenTest {
    /**
     * The Robolectric application, used to look at the activities that navigation starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // Each test starts signed in as the same phone that balance() uses for its token.
        TestBackend.signIn();
    }


    /** The group head's balance as the stand-in keeps it. */
    private static String balance() throws Exception {
        // BackendServer.start() gives the base URL, and the member-info path is added to it.
        URL url = new URL(BackendServer.start() + "/app/v1/user/stockManage/myselfInfo");
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setRequestMethod("POST");
        // The token comes from the backend itself for the test phone, not from the app's session.
        c.setRequestProperty("Authorization", BackendServer.tokenFor(TestBackend.PHONE));
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // The balance sits at data.memberInfo.balance_money and is returned as text, so it is
            // compared with strings such as "5000.00".
            return JSON.parseObject(body).getJSONObject("data").getJSONObject("memberInfo").getString("balance_money");
        }
    }

    /** Submits an order of online cash goods as ChoiceGoodFragment does (requestType 1, type 6) and waits for the pay sheet. */
    private Activity submitOrder() throws InterruptedException {
        // Type 6 with one item (111, 2), which matches the totalCount of 2 passed below.
        ConfirmOrderParamsBean params = new ConfirmOrderParamsBean();
        params.setType(6);
        params.setGoods_list(Collections.singletonList(new ConfirmOrderParamsBean.Item(111, 2)));
        // totalPrice and totalCash are both 198.0 with a quota of 0.0, so the whole sum is paid in
        // cash.
        ARouter.getInstance().build("/main/SubmitOrderActivity")
                .withBoolean("isSendToHome", false)
                .withParcelable("confirmOrderParamsBean", params)
                .withParcelableArrayList("selectedGoods", new ArrayList<ChoiceGoodsBean.DataBean>())
                .withDouble("totalPrice", 198.0).withInt("totalCount", 2)
                .withDouble("totalQuota", 0.0).withDouble("totalCash", 198.0)
                .withInt("requestType", 1).greenChannel().navigation();
        Activity submit = next(com.lorvitix.androidneighborgroup.ui.home.view.act.SubmitOrderActivity.class);
        // nextTv submits the order; the pay sheet opens within the same screen, so its views are
        // looked up on submit.
        submit.findViewById(R.id.nextTv).performClick();
        await(() -> submit.findViewById(R.id.tv_go_pay) != null);
        // The pay button shows the cash total as a double, "198.0", and not with two decimals.
        assertEquals("去支付¥198.0", text(submit, R.id.tv_go_pay));
        return submit;
    }

    private void awaitPaid() throws Exception {
        Activity result = next(com.lorvitix.androidneighborgroup.ui.home.view.act.PayResultActivity.class);
        await(() -> "支付成功".equals(text(result, R.id.tv_pay_status)));
        // 5000.00 − 198.00 = 4802.00, which shows exactly one payment was taken.
        assertEquals("4802.00", balance());
    }

    @Test
    public void payOrderByBalance() throws Exception {
        Activity submit = submitOrder();
        // With the pay sources the backend starts with, the balance way is listed and must be
        // visible before it is chosen.
        assertEquals(View.VISIBLE, submit.findViewById(R.id.rl_ye_select_hlhw).getVisibility());
        submit.findViewById(R.id.rl_ye_select_hlhw).performClick();
        submit.findViewById(R.id.tv_go_pay).performClick();
        awaitPaid();
    }

    @Test
    public void sheetWithoutPayWaysWhenTheServerListsNone() throws Exception {
        // With the backend's pay source list emptied, the sheet shows neither way.
        TestBackend.db().getJSONArray("paySources").clear();
        Activity submit = submitOrder();
        assertEquals(View.GONE, submit.findViewById(R.id.rl_wx_select).getVisibility());
        assertEquals(View.GONE, submit.findViewById(R.id.rl_ye_select_hlhw).getVisibility());
        submit.findViewById(R.id.tv_close).performClick();
        // Closing the sheet removes its views, so tv_go_pay can no longer be found.
        await(() -> submit.findViewById(R.id.tv_go_pay) == null);
    }

    @Test
    public void firstPayPasswordSetThroughSmsCodeThenPaid() throws Exception {
        // a server that lists the balance behind a password (type 3) first: the sheet opens on that way
        TestBackend.db().getJSONArray("paySources").add(0, JSON.parseObject("{\"type\":3,\"name\":\"余额支付\",\"version\":1,\"status\":1,\"native\":1}"));
        // With type 3 listed first, tapping pay leads to setting a password instead of paying, and
        // the screen shows the phone that receives the code.
        Activity submit = submitOrder();
        submit.findViewById(R.id.tv_go_pay).performClick();
        await(() -> submit.findViewById(R.id.tv_mobile) != null);
        assertEquals(TestBackend.PHONE, text(submit, R.id.tv_mobile));
        submit.findViewById(R.id.tv_send).performClick();
        // Sending the code is asynchronous, so the test polls the backend until it has a code for
        // the phone.
        await(() -> BackendServer.lastCode(TestBackend.PHONE) != null);
        String code = BackendServer.lastCode(TestBackend.PHONE);

        // a wrong code: the server's message, the dialog stays and nothing is paid
        ((TextView) submit.findViewById(R.id.et_code)).setText(code.equals("000000") ? "000001" : "000000");
        ((TextView) submit.findViewById(R.id.et_password)).setText("654321");
        // The wrong code is whichever of 000000 and 000001 differs from the code that was sent.
        submit.findViewById(R.id.tv_confirm).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet's confirm button still shows and the balance is still 5000.00, so nothing was
        // charged.
        assertTrue(submit.findViewById(R.id.tv_confirm).isShown());
        assertEquals("5000.00", balance());

        // the right code sets the password, and the order is paid with it
        ((TextView) submit.findViewById(R.id.et_code)).setText(code);
        // The same password with the right code sets the password and pays the order, which
        // awaitPaid checks as 4802.00.
        submit.findViewById(R.id.tv_confirm).performClick();
        awaitPaid();
    }

    @Test
    public void rechargeRefusedByBalanceThenWeChatStaysUnpaid() throws Exception {
        // the home grid opens it without extras
        ARouter.getInstance().build("/main/RechargeNewActivity").greenChannel().navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<RechargeNewActivity> controller =
                Robolectric.buildActivity(RechargeNewActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RechargeNewActivity recharge = controller.get();
        // The recharge screen first shows the current balance; waiting for it makes sure its data
        // has loaded before an amount is picked.
        await(() -> text(recharge, R.id.tv_money).equals("5000.00"));
        // Picks an amount in the grid that the test expects to be 10000, more than the balance.
        clickRow(recharge.findViewById(R.id.recyclerView), 2, 0);
        recharge.findViewById(R.id.tv_recharce).performClick();
        await(() -> recharge.findViewById(R.id.tv_go_pay) != null);

        // 10000 is more than the 5000.00 balance: the server's message, the sheet stays
        recharge.findViewById(R.id.rl_ye_select_hlhw).performClick();
        recharge.findViewById(R.id.tv_go_pay).performClick();
        await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The sheet still shows and the balance is still 5000.00, so the refusal charged nothing.
        assertTrue(recharge.findViewById(R.id.tv_go_pay).isShown());
        assertEquals("5000.00", balance());

        // WeChat goes through /pay/payService; the WeChat app is absent, and back on the screen the order is unpaid
        assertTrue(ARouter.getInstance().build("/pay/payService").navigation() instanceof PayServiceImp);
        recharge.findViewById(R.id.rl_wx_select).performClick();
        Thread.sleep(2100);   // the pay button takes one tap in 2 s (wall clock)
        recharge.findViewById(R.id.tv_go_pay).performClick();
        // The sheet closes once the WeChat request has been sent.
        await(() -> recharge.findViewById(R.id.tv_go_pay) == null);
        Thread.sleep(500);   // getPay's answer reaches the screen, which hands it to the provider
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming the recharge screen plays the return from WeChat, and that return
        // starts the result screen.
        controller.pause().stop().restart().resume();
        ActivityController<RechargeResultActivity> result = nextController(RechargeResultActivity.class);
        // The result screen reports the failed state because nothing was paid.
        await(() -> "支付失败".equals(text(result.get(), R.id.tv_state)));
        List<Throwable> crashes = new ArrayList<>();
        // RxJava errors that cannot be delivered are collected instead of thrown, so a poll that
        // fires after destroy would show up in crashes.
        RxJavaPlugins.setErrorHandler(crashes::add);
        result.destroy();   // stops its polling
        Thread.sleep(2100);   // a poll would fall due now
        shadowOf(Looper.getMainLooper()).idle();
        // Reset so that this handler does not carry over into other tests.
        RxJavaPlugins.reset();
        assertEquals(Collections.emptyList(), crashes);
    }
}
