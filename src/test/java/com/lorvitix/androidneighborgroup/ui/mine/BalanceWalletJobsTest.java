/*
 * Checks one path through the balance wallet screens under Robolectric, signed in to the test
 * backend. The wallet screen is opened by its route and its three amounts are checked. The
 * used-records screen is then opened from it; its total, its first order row and the help dialog
 * behind the title bar icon are read. Last, the income-records screen is opened from the same
 * wallet screen and filtered to a month, and its sum, count and first row are read. Each record
 * screen is taken with next right after the click that starts it.
 */
package com.lorvitix.androidneighborgroup.ui.mine;

import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.awaitText;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.click;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.next;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.open;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.pickMonth;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.rowText;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.views;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet.BalanceWalletActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet.BalanceWalletRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The balance wallet, its usage records and its transfer-in records. */
@RunWith(RobolectricTestRunner.class)
public class BalanceWalletJobsTest {

    /**
     * Runs before each test, so every screen loads for the test backend's signed-in user.
     */
    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    @Test
    public void balanceWalletUsageAndTransferInRecords() {
        BalanceWalletActivity wallet = open("/main/BalanceWalletActivity", BalanceWalletActivity.class);
        awaitText(wallet, R.id.tv_money_can_use, "5000.00");
        // The total is the usable and used amounts added: 5000.00 + 99.00 = 5099.00. The used
        // figure matches the 99.00 order that the usage records show below.
        assertEquals("5099.00", text(wallet, R.id.tv_money_total));
        assertEquals("99.00", text(wallet, R.id.tv_money_used));

        click(wallet, R.id.layout_record_used);
        BalanceWalletRecordActivity used = next(BalanceWalletRecordActivity.class);
        click(used, R.id.tv_show_total);
        awaitText(used, R.id.tv_money_used, "合计¥99.00");
        assertEquals("订单号：SO202612010001", rowText(used, R.id.recyclerView, 0, R.id.tv_orderSn));
        assertEquals("规格：x1　¥99.00", rowText(used, R.id.recyclerView, 0, R.id.tv_sku_info));
        TitleBar bar = views(used.getWindow().getDecorView(), TitleBar.class).get(0);
        views(bar, ImageView.class).get(0).performClick();
        // The dialog shows some time after the click, so the test waits until ShadowDialog holds a
        // showing dialog before it reads the content.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("使用记录为余额支付的订单",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());

        // Returns to the first wallet activity, which this test still holds, to open the
        // transfer-in records from there rather than from the used-records screen.
        click(wallet, R.id.layout_record_income);
        BalanceWalletRecordActivity income = next(BalanceWalletRecordActivity.class);
        click(income, R.id.tv_time);
        pickMonth(2026, 11);
        awaitText(income, R.id.tv_money_used, "金额：¥100.00");
        assertEquals("转入总笔数：1", text(income, R.id.tv_order_nums));
        assertEquals("+¥100.00", rowText(income, R.id.recyclerView, 0, R.id.tv_price));
    }
}
