/*
 * Drives the wallet screens end to end against the test backend. Each test signs in, opens the
 * wallet by its route, then follows the screens it starts with MoneyScreens' next and back,
 * waiting on texts and toasts because the answers arrive asynchronously. The withdrawal test tries
 * the amount rules one after another before one withdrawal goes through and the wallet, success
 * and record screens all show it. The record test goes from a record to its detail and confirms
 * arrival with an SMS code. Both rely on the amounts and records the backend starts with.
 */
package com.lorvitix.androidneighborgroup.ui.mine;

import static com.lorvitix.androidneighborgroup.ScreenSteps.text;
import static com.lorvitix.androidneighborgroup.ScreenSteps.toastShows;
import static com.lorvitix.androidneighborgroup.TestBackend.await;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.back;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.awaitText;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.awaitToast;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.click;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.next;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.open;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.row;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.rowText;
import static com.lorvitix.androidneighborgroup.ui.mine.MoneyScreens.type;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.TestBackend;
import com.lorvitix.androidneighborgroup.backend.BackendServer;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.MyWalletActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.NewWithdrawActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.WithDrawalDetailActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.WithdrawalRecordActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.WithdrawalResultVerifyActivity;
import com.lorvitix.androidneighborgroup.ui.mine.view.act.WithdrawalSuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** My wallet: its amounts, a withdrawal to the card, the records and the confirmation of arrival. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Signs in before each test; the withdrawal test signs in a second time after it resets the
     * backend.
     */
    @Before
    public void signIn() {
        TestBackend.signIn();
    }

    @Test
    public void myWallet() {
        MyWalletActivity wallet = open("/main/MyWalletActivity", MyWalletActivity.class);
        // Only this field is awaited; the other two are read at once, so they must be filled by
        // the same answer. The total of 1500.00 is 1000.00 withdrawable plus 500.00 withdrawn, and
        // the withdrawal test keeps that sum (850.00 + 650.00).
        awaitText(wallet, R.id.canWithdrawTv, "1000.00");
        assertEquals("1500.00", text(wallet, R.id.totalTv));
        assertEquals("500.00", text(wallet, R.id.withdrawEdTv));
    }

    @Test
    public void withdrawWalletToCard() {
        MyWalletActivity wallet = open("/main/MyWalletActivity", MyWalletActivity.class);
        awaitText(wallet, R.id.canWithdrawTv, "1000.00");
        click(wallet, R.id.withdrawBtn);
        NewWithdrawActivity withdraw = next(NewWithdrawActivity.class);
        // The amount field opens filled with the withdrawable sum, written as a double ("1000.0")
        // rather than with two decimals.
        awaitText(withdraw, R.id.inputMoneyTt, "1000.0");
        // Each bad amount must bring its own toast before the next one is typed, because
        // awaitToast only looks at the latest toast.
        type(withdraw, R.id.inputMoneyTt, "");
        click(withdraw, R.id.confirmBtn);
        awaitToast("请输入正确的提现金额");
        type(withdraw, R.id.inputMoneyTt, "99.5");
        click(withdraw, R.id.confirmBtn);
        awaitToast("提现金额必须大于100");
        // 1000.5 is 0.5 above the 1000.00 that can be withdrawn.
        type(withdraw, R.id.inputMoneyTt, "1000.5");
        click(withdraw, R.id.confirmBtn);
        awaitToast("提现金额大于可提金额");
        // Unbinds card 301 through the API directly and blocks until it is done, so a valid 150 is
        // refused because no card is bound.
        AppRetrofitManager.createApi().unBundlingBankCard(Collections.singletonMap("id", "301")).blockingFirst();
        type(withdraw, R.id.inputMoneyTt, "150");
        click(withdraw, R.id.confirmBtn);
        awaitToast("请添加银行卡");
        System.setProperty("neighborgroup.server", TestBackend.NO_SERVER);   // no server answers: the failure is shown
        click(withdraw, R.id.confirmBtn);
        // Matched by containment rather than equality, since the failure text only has to include
        // the unreachable server.
        await(() -> toastShows("127.0.0.1:1"));

        // Only after the backend is reset and the user signs in again does the same 150 go through
        // and open the success screen.
        BackendServer.reset();
        TestBackend.signIn();
        click(withdraw, R.id.confirmBtn);
        WithdrawalSuccessActivity success = next(WithdrawalSuccessActivity.class);
        // The wallet, still underneath, reloads on resume: 1000.00 − 150 = 850.00 withdrawable and
        // 500.00 + 150 = 650.00 withdrawn.
        back(wallet);
        awaitText(wallet, R.id.canWithdrawTv, "850.00");
        assertEquals("650.00", text(wallet, R.id.withdrawEdTv));
        click(success, R.id.lookWithdrawalRecordBtn);
        WithdrawalRecordActivity records = next(WithdrawalRecordActivity.class);
        // Three records, the two it started with plus this one, and their total equals the 650.00
        // withdrawn.
        awaitText(records, R.id.countTv, "共3笔");
        assertEquals("合计¥650.00", text(records, R.id.moneyTv));
    }

    @Test
    public void withdrawalRecordsDetailAndConfirmArrival() {
        MyWalletActivity wallet = open("/main/MyWalletActivity", MyWalletActivity.class);
        click(wallet, R.id.withdrawalRecordLl);
        WithdrawalRecordActivity records = next(WithdrawalRecordActivity.class);
        awaitText(records, R.id.countTv, "共2笔");
        // The row is read only once it, and not the empty view, is shown; the first record has the
        // paid status.
        assertEquals("已打款", rowText(records, R.id.rv, 0, R.id.statusTv));
        row(records, R.id.rv, 0).performClick();
        WithDrawalDetailActivity detail = next(WithDrawalDetailActivity.class);
        awaitText(detail, R.id.tv_withdrawal_money, "200.00");
        // The detail of this paid record offers the confirm-arrival button.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_confirm).getVisibility());
        click(detail, R.id.tv_confirm);
        WithdrawalResultVerifyActivity verify = next(WithdrawalResultVerifyActivity.class);
        // Sending with no code is refused before any code has been asked for.
        click(verify, R.id.tv_sure);
        awaitToast("请输入验证码");
        click(verify, R.id.tv_get_verify_code);
        // Getting the code is asynchronous, so the test polls until the backend has recorded a
        // code for the phone.
        await(() -> BackendServer.lastCode(TestBackend.PHONE) != null);
        String code = BackendServer.lastCode(TestBackend.PHONE);
        // The wrong code is whichever of 000000 and 111111 differs from the code that was sent, so
        // it is always refused.
        type(verify, R.id.et_verfiy, "000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.tv_sure);
        awaitToast("验证码错误");
        type(verify, R.id.et_verfiy, code);
        click(verify, R.id.tv_sure);
        // With the right code the verify screen finishes itself and then shows its success toast.
        await(verify::isFinishing);
        awaitToast("success");
        // Resuming the detail reloads it, and the confirm button is then gone, so arrival is
        // confirmed only once.
        back(detail);
        await(() -> detail.findViewById(R.id.tv_confirm).getVisibility() == View.GONE);
    }
}
