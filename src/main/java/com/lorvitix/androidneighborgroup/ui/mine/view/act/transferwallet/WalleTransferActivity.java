/*
 * Screen that moves an amount out to a wallet after SMS code verification. initView prefills the
 * amount and asks the presenter for wallet data, and onQianbao stores the phone number from that
 * data. sendCode sends a code to that number and starts a 60-second resend cooldown.
 * submitWithdraw checks the amount and code and asks the presenter to verify the code. On success,
 * onWithdrawCheckCode triggers isCash, and onIsCash routes to the next screen with the same extras
 * and closes this one.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.TransferOutContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.TransferOutPresenter;

import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * ARouter opens this screen by this path; the generated injector fills incom_type and
 * withdrawMoney from the route extras.
 */
@Route(path = "/main/WalleTransferActivity")
public class WalleTransferActivity extends BaseMvpAppCompatActivity<TransferOutContract.IPresenter> implements TransferOutContract.IView {

    /**
     * Amount received as a route extra; it prefills inputMoneyEt, is parsed as a number in
     * submitWithdraw and is forwarded unchanged in onIsCash.
     */
    String withdrawMoney;
    /**
     * Forwarded as the "isCash" extra in onIsCash.
     */
    String isCash;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfertowallet;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("转出至提现钱包");
    }

    @BindView(R.id.bankCardNameTv1)
    TextView bankCardNameTv1;
    @BindView(R.id.bindBankCardTv)
    TextView bindBankCardTv;
    @BindView(R.id.bankCardLl1)
    LinearLayout bankCardLl1;
    @BindView(R.id.inputMoneyEt)
    TextView inputMoneyEt;
    @BindView(R.id.allTv)
    TextView allTv;
    @BindView(R.id.codeEt1)
    EditText codeEt1;
    @BindView(R.id.codeTv1)
    TextView codeTv1;
    @BindView(R.id.codeLl1)
    LinearLayout codeLl1;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;
    /**
     * Stays null until onQianbao fills it; it is the phone sent by sendVerify and used in the
     * code-check params.
     */
    String mobile;
    /**
     * Public so the generated ARouter injector in the same package can assign it from the Intent.
     */
    public String incom_type;

    /**
     * Non-null only while a resend cooldown is running; sendCode uses null as its gate.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops pending ticks from writing to codeTv1 after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        codeTv1.setOnClickListener(v -> sendCode(true));
        confirmBtn.setOnClickListener(v -> submitWithdraw());
        // The "" + prefix turns a null amount into the text "null" instead of throwing.
        allTv.setOnClickListener(v -> inputMoneyEt.setText("" + withdrawMoney));
        inputMoneyEt.setText("" + withdrawMoney);
        // This watcher enables confirmBtn only while the code field has text; initButton adds a
        // second watcher that sets the selected state, so every edit runs both.
        codeEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    confirmBtn.setEnabled(true);
                } else {
                    confirmBtn.setEnabled(false);
                }
            }
        });
        initButton();
        // The wallet data comes back through onQianbao, which is what sets mobile.
        getPresenter().getQianbao();
    }

    @Override
    public Class<? extends TransferOutContract.IPresenter> registerPresenter() {
        return TransferOutPresenter.class;
    }

    private void submitWithdraw() {
        // The amount must parse as a number here; null or non-numeric text makes Double.valueOf
        // throw, and a zero amount stops with a toast before the code is checked.
        if (Double.valueOf(withdrawMoney).doubleValue() == 0) {
            ToastUtil.show(this, "可提出金额为0");
            return;
        }
        String code = codeEt1.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(this, "请输入验证码");
            return;
        }
        // Success comes back through onWithdrawCheckCode, which starts the second request.
        getPresenter().withdrawCheckCode(getCheckCodeParams(code));
    }

    private Map<String, Object> getCheckCodeParams(String code) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", mobile);
        params.put("code", code);
        return params;
    }

    /**
     * isTeamLeader only gates the updates to codeTv1; the SMS request and the timer run either
     * way, and the one caller passes true.
     */
    private void sendCode(boolean isTeamLeader) {
        // While a countdown is running, further taps are ignored, so at most one code request goes
        // out per 60 seconds.
        if (countDownTimer == null) {
            if (isTeamLeader) {
                codeTv1.setEnabled(false);
            }
            getPresenter().sendVerify(mobile);
            // Runs 60,000 ms, ticking every 1,000 ms; with 42,300 ms left the label reads "42S"
            // because integer division drops the remainder.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("onTick", "millisUntilFinished = " + millisUntilFinished);
                    if (isTeamLeader) {
                        codeTv1.setText((millisUntilFinished / 1000) + "S");
                    }
                }

                @Override
                public void onFinish() {
                    if (isTeamLeader) {
                        codeTv1.setEnabled(true);
                        codeTv1.setText("获取短信验证码");
                    }
                    // Resetting to null is what lets the next tap send another code.
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    private void initButton() {
        codeEt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Marks confirmBtn selected while the code field has text, separate from the
                // enabled state set by the other watcher.
                if (!TextUtils.isEmpty(codeEt1.getText().toString()) && !TextUtils.isEmpty(codeEt1.getText().toString())) {
                    confirmBtn.setSelected(true);
                } else {
                    confirmBtn.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onOutQianbao(final String qianbao) {
    }

    @Override
    public void onSendVerify() {
    }

    @Override
    public void onQianbao(WithdrawBean.DataBean data) {
        mobile = data.getMobile();
    }

    @Override
    public void onWithdrawCheckCode() {
        // Second step of the submit chain: it runs only after the code is accepted, and its result
        // arrives in onIsCash.
        getPresenter().isCash("" + incom_type);
    }

    @Override
    public void onIsCash(IsOutBean data) {
        // greenChannel bypasses ARouter interceptors for this jump; finish afterwards removes this
        // screen, so Back does not return to it.
        ARouter.getInstance().build("/main/WithdrawalnvoiceActivity")
                .withString("incom_type", incom_type)
                .withString("withdrawMoney", withdrawMoney)
                .withString("isCash", isCash)
                .greenChannel().navigation();
        finish();
    }
}
