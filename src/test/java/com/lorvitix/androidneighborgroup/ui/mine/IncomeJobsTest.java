/*
 * Runs the earnings screens under Robolectric against a test backend, signing in before each test.
 * Screens are opened by ARouter route or by a click, and each newly started activity is taken with
 * next; amounts are read from TextViews and RecyclerView rows. The private profit helper opens the
 * type 1 earnings screen and waits for its withdrawable amount. walletTransferWays builds on
 * profit to walk the SMS-code transfer up to the screen with the two transfer ways, so tests chain
 * the two helpers. Backend state carries across steps within a test: a transfer or withdrawal
 * lowers the earnings that the next profit call expects and raises the wallet amount the test
 * reads back.
 */
package com.lorvitix.androidneighborgroup.ui.mine;

import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.awaitText;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.awaitToast;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.click;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.next;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.open;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.pickMonth;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.row;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.rowText;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.backend.BackendServer;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.BankCardManageActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.MyWalletActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.ProfitWithdrawalActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.ProfitWithdrawalRecordActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.WithDrawalDetailActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.WithdrawalSuccessActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet.BalanceTransferActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet.BalanceWalletActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet.BalanceWalletRecordActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.MyIncomeActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.RetailCardListActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.TransfeResultActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.WalleTransferActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.WalletIncomeRecordActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.WalletOutRecordActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.WalletProfitActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet.WithdrawalnvoiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** My earnings: their detail, moving them to the balance wallet or my wallet, their records and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class IncomeJobsTest {

    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    /** The earnings screen of type 1 as MyIncomeActivity opens it. */
    private static WalletProfitActivity profit(String available) {
        // greenChannel skips ARouter's interceptors. The awaited available text is how callers
        // check the earnings left after earlier steps, for example 800.00 before a transfer and
        // 0.00 after all of it is moved.
        ARouter.getInstance().build("/main/WalletProfitActivity").withString("incom_type", "1")
                .withString("titlename", "好物卡收益").greenChannel().navigation();
        WalletProfitActivity profit = next(WalletProfitActivity.class);
        awaitText(profit, R.id.canWithdrawTv, available);
        return profit;
    }

    private static void clickDialog(int id) {
        // Clicks a view in the most recently created dialog, then idles the main looper so the
        // click's posted work runs before the caller's next check. A dialog holding that id must
        // already exist.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myEarnings() {
        MyIncomeActivity income = open("/main/MyIncomeActivity", MyIncomeActivity.class);
        // Row 0 is the good-card earnings; its 800.00 is the amount the earnings screen then shows
        // as withdrawable.
        assertEquals("配货收益", rowText(income, R.id.rv, 1, R.id.tv_name));
        assertEquals("800.00", rowText(income, R.id.rv, 0, R.id.tv_money));
        row(income, R.id.rv, 0).performClick();
        WalletProfitActivity profit = next(WalletProfitActivity.class);
        awaitText(profit, R.id.canWithdrawTv, "800.00");
        assertEquals("好物卡收益", text(profit, R.id.tv_titleBar));
        assertEquals("1200.00", text(profit, R.id.totalTv));
        click(profit, R.id.incomeDetailLl);
        RetailCardListActivity detail = next(RetailCardListActivity.class);
        click(detail, R.id.rl_chose);
        // Choosing November 2026 narrows the detail list to one entry of 700.00, belonging to the
        // name checked below.
        pickMonth(2026, 11);
        awaitText(detail, R.id.tv_money, "合计¥700.00");
        assertEquals("共1笔", text(detail, R.id.tv_count));
        assertEquals("李四", rowText(detail, R.id.rv, 0, R.id.tv_name));
    }

    @Test
    public void earningsToBalanceWallet() {
        // The balance wallet is opened first so its 5000.00 starting amount is known. After all
        // 800.00 of the earnings move, it must show 5000.00 + 800.00 = 5800.00.
        BalanceWalletActivity before = open("/main/BalanceWalletActivity", BalanceWalletActivity.class);
        awaitText(before, R.id.tv_money_can_use, "5000.00");
        WalletProfitActivity profit = profit("800.00");
        click(profit, R.id.bt_tobalance);
        BalanceTransferActivity transfer = next(BalanceTransferActivity.class);
        // The amount field is prefilled with the whole withdrawable amount, so confirming moves
        // all of it.
        assertEquals("800.00", text(transfer, R.id.inputMoneyEt));
        click(transfer, R.id.confirmBtn);
        clickDialog(R.id.tv_confirm);
        // The success text appears in the dialog only after the backend call returns, so the test
        // waits on it. That dialog's cancel button then leads on to a new balance wallet screen.
        TestBackend.await(() -> "转出成功".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        clickDialog(R.id.tv_cancle);
        BalanceWalletActivity after = next(BalanceWalletActivity.class);
        awaitText(after, R.id.tv_money_can_use, "5800.00");
        click(after, R.id.layout_record_income);
        BalanceWalletRecordActivity records = next(BalanceWalletRecordActivity.class);
        assertEquals("+¥800.00", rowText(records, R.id.recyclerView, 0, R.id.tv_price));

        // With the earnings now 0.00, confirming the transfer raises a toast instead of moving
        // money.
        click(profit("0.00"), R.id.bt_tobalance);
        click(next(BalanceTransferActivity.class), R.id.confirmBtn);
        awaitToast("可提出金额为0");
    }

    /** 转出到我的钱包 of the 800.00 earnings, through the SMS code, up to the screen that offers the two ways. */
    private static WithdrawalnvoiceActivity walletTransferWays() {
        click(profit("800.00"), R.id.bt_towallet);
        WalleTransferActivity transfer = next(WalleTransferActivity.class);
        assertEquals("800.00", text(transfer, R.id.inputMoneyEt));
        // Confirming before any code is typed is refused with a toast, which checks that the code
        // step is required.
        click(transfer, R.id.confirmBtn);
        awaitToast("请输入验证码");
        // the code goes to the mobile that the screen's cashInfo load brings
        TestBackend.await(() -> org.robolectric.util.ReflectionHelpers.getField(transfer, "mobile") != null);
        click(transfer, R.id.codeTv1);
        // The backend records the code sent to the test phone; the test waits until the code
        // exists and types it back.
        TestBackend.await(() -> BackendServer.lastCode(TestBackend.PHONE) != null);
        type(transfer, R.id.codeEt1, BackendServer.lastCode(TestBackend.PHONE));
        click(transfer, R.id.confirmBtn);
        WithdrawalnvoiceActivity invoice = next(WithdrawalnvoiceActivity.class);
        assertEquals("您本次提现金额 ¥800.00", text(invoice, R.id.tv_money));
        awaitText(invoice, R.id.hit1, "开具发票");
        return invoice;
    }

    @Test
    public void earningsToMyWallet() {
        MyWalletActivity wallet = open("/main/MyWalletActivity", MyWalletActivity.class);
        // My wallet starts at 1000.00. The plain way adds the full 800.00, so the wallet shows
        // 1800.00 once the test returns to it.
        awaitText(wallet, R.id.canWithdrawTv, "1000.00");
        click(walletTransferWays(), R.id.ll_invoice);
        TransfeResultActivity result = next(TransfeResultActivity.class);
        assertEquals("转出成功，¥800.00已转入我的钱包", text(result, R.id.noticeTv));
        // The wallet activity opened at the start is checked again after the transfer, now for the
        // raised amount.
        MoneyScreens.back(wallet);
        awaitText(wallet, R.id.canWithdrawTv, "1800.00");
        click(wallet, R.id.incomeDetailLl);
        WalletIncomeRecordActivity records = next(WalletIncomeRecordActivity.class);
        awaitText(records, R.id.tv_price, "转出金额：¥800.00");
        assertEquals("800.00", rowText(records, R.id.recycler, 0, R.id.tv_price));

        click(profit("0.00"), R.id.bt_towallet);
        click(next(WalleTransferActivity.class), R.id.confirmBtn);
        awaitToast("可提出金额为0");
    }

    @Test
    public void earningsToMyWalletByTheFeeWayLessItsFee() {
        MyWalletActivity wallet = open("/main/MyWalletActivity", MyWalletActivity.class);
        awaitText(wallet, R.id.canWithdrawTv, "1000.00");
        // The fee way takes 48.00 off the 800.00, so 752.00 arrives and the wallet goes from
        // 1000.00 to 1752.00.
        click(walletTransferWays(), R.id.ll_invoice1);
        assertEquals("打款方式将扣除超额金额48.00的手续费，并转账至个人银行卡，请确认知晓。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textview_title)).getText().toString());
        // btn1 accepts the fee in the warning dialog, after which the result screen starts.
        clickDialog(R.id.btn1);
        assertEquals("转出成功，¥752.00已转入我的钱包", text(next(TransfeResultActivity.class), R.id.noticeTv));
        MoneyScreens.back(wallet);
        awaitText(wallet, R.id.canWithdrawTv, "1752.00");
    }

    @Test
    public void walletTransferInRecordsByMonth() {
        MyWalletActivity wallet = open("/main/MyWalletActivity", MyWalletActivity.class);
        click(wallet, R.id.incomeDetailLl);
        WalletIncomeRecordActivity records = next(WalletIncomeRecordActivity.class);
        click(records, R.id.rl_data);
        pickMonth(2026, 11);
        // November 2026 holds one transfer-in of 200.00, the same 200.00 that the transfer-out
        // records show on their my-wallet tab.
        awaitText(records, R.id.tv_price, "转出金额：¥200.00");
        assertEquals("2026年11月", text(records, R.id.tv_data));
        assertEquals("共1笔", text(records, R.id.tv_info_number));
        assertEquals("下单时间：2026-11-10 10:00:00", rowText(records, R.id.recycler, 0, R.id.tv_date));
    }

    @Test
    public void transferOutRecordsBalanceAndWalletTabs() {
        click(profit("800.00"), R.id.bt_towalletlist);
        WalletOutRecordActivity records = next(WalletOutRecordActivity.class);
        // The transfer-out records start on the balance tab, where 100.00 was moved out.
        // layout_to_mywallet switches the same screen to the my-wallet tab, showing 200.00.
        click(records, R.id.tv_show_total);
        awaitText(records, R.id.tv_money_used, "金额：¥100.00");
        assertEquals("-¥100.00", rowText(records, R.id.recyclerView, 0, R.id.tv_price));
        click(records, R.id.layout_to_mywallet);
        awaitText(records, R.id.tv_money_used, "金额：¥200.00");
        assertEquals("转入总笔数：1", text(records, R.id.tv_order_nums));
        assertEquals("-¥200.00", rowText(records, R.id.recyclerView, 0, R.id.tv_price));
    }

    @Test
    public void withdrawEarningsToCardAndItsRecords() {
        // Unbinding card 301 straight through the API, with blockingFirst waiting for the reply,
        // leaves the user with no card before any screen loads.
        AppRetrofitManager.createApi().unBundlingBankCard(Collections.singletonMap("id", "301")).blockingFirst();
        WalletProfitActivity unbound = profit("800.00");
        // Without a card, the transfer-to-wallet button shows a dialog asking for a card instead
        // of starting a screen.
        click(unbound, R.id.bt_towallet);
        assertEquals("请绑定银行卡后，再进行提现",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textview_title)).getText().toString());
        click(unbound, R.id.bt_withdrawal_2_bank_card);
        ProfitWithdrawalActivity noCard = next(ProfitWithdrawalActivity.class);
        TestBackend.await(() -> text(noCard, R.id.tv_role).trim().equals("最低提现100元，1-3个工作日到账"));
        type(noCard, R.id.inputMoneyEt, "150");
        click(noCard, R.id.confirmBtn);
        awaitToast("请绑定银行卡");

        // Resetting the backend and signing in again brings back the bound card that the rest of
        // the test needs, shown as 中国银行(0001).
        BackendServer.reset();
        TestBackend.signIn();
        WalletProfitActivity profit = profit("800.00");
        click(profit, R.id.bt_withdrawal_2_bank_card);
        ProfitWithdrawalActivity withdraw = next(ProfitWithdrawalActivity.class);
        awaitText(withdraw, R.id.inputMoneyEt, "800.00");
        assertEquals("中国银行(0001)", text(withdraw, R.id.tv_card_info));
        // 99 is under the 100 minimum and is refused. 150 passes, leaving 800.00 - 150.00 = 650.00
        // of earnings.
        type(withdraw, R.id.inputMoneyEt, "99");
        click(withdraw, R.id.confirmBtn);
        awaitToast("最低提现100元");
        type(withdraw, R.id.inputMoneyEt, "150");
        click(withdraw, R.id.confirmBtn);
        next(WithdrawalSuccessActivity.class);
        WalletProfitActivity after = profit("650.00");
        // The withdrawn total grows by the 150.00 to 250.00.
        assertEquals("250.00", text(after, R.id.tv_withdrawn_amount));
        click(after, R.id.bt_withdrawal_list);
        ProfitWithdrawalRecordActivity records = next(ProfitWithdrawalRecordActivity.class);
        // The record list shows the amount with one decimal, 150.0, while the detail screen shows
        // 150.00.
        assertEquals("150.0", rowText(records, R.id.rv_profit_withdrawal_record, 0, R.id.moneyTv));
        row(records, R.id.rv_profit_withdrawal_record, 0).performClick();
        WithDrawalDetailActivity detail = next(WithDrawalDetailActivity.class);
        awaitText(detail, R.id.tv_withdrawal_money, "150.00");
    }

    @Test
    public void withdrawEarningsToThePublicCard() {
        Map<String, Object> card = new HashMap<>();
        card.put("type", 2);
        card.put("account_name", "阳光商贸有限公司");
        card.put("bank_name", "农业银行");
        card.put("bank_card", "11014000000001");
        // The company card, type 2, is added straight through the API before the earnings screen
        // opens, so the card list has it to choose from.
        AppRetrofitManager.createApi().addBankCard(card).blockingFirst();
        click(profit("800.00"), R.id.bt_withdrawal_2_bank_card);
        ProfitWithdrawalActivity withdraw = next(ProfitWithdrawalActivity.class);
        awaitText(withdraw, R.id.inputMoneyEt, "800.00");
        click(withdraw, R.id.ll_check_bank_card);
        BankCardManageActivity cards = next(BankCardManageActivity.class);
        awaitText(cards, R.id.cardNumTv, "11014000000001");
        click(cards, R.id.iv_public_selected);
        cards.onBackPressed();
        // Robolectric does not pass a result between the two activities by itself. The card list's
        // result code and intent are therefore handed to the withdrawal screen with receiveResult,
        // which delivers them to its onActivityResult.
        shadowOf(withdraw).receiveResult(cards.getIntent(), shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("农业银行(0001)", text(withdraw, R.id.tv_card_info));
        type(withdraw, R.id.inputMoneyEt, "150");
        click(withdraw, R.id.confirmBtn);
        next(WithdrawalSuccessActivity.class);
        // Withdrawing 150 to the company card likewise leaves 650.00 of earnings.
        profit("650.00");
    }
}
