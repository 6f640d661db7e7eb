/*
 * Shows a centered popup that pays an order from the account balance after an SMS code check.
 * Opening it sends a code to the given mobile number and starts a 60-second resend countdown. The
 * confirm button verifies the typed code through checkCode, and only when the server accepts it
 * does startPay submit the balance payment for the order held in YsPayUtil's pay builder. Payment
 * success and failure both notify the IPayCallBack and close the dialog, and closing disposes any
 * running countdown.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.brivarel.pay.R;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.api.YsApi;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class BalancePayDialog extends CenterPopupView {

    /**
     * Optional listener; null is allowed and every call site checks it before use.
     */
    IPayCallBack iPayCallBack;

    public void setIPayCallBack(IPayCallBack iPayCallBack) {
        this.iPayCallBack = iPayCallBack;
    }

    TextView tv_countdown;
    TextView tv_money;
    EditText et_code;
    TextView tv_cancel;
    TextView tv_confirm;

    /**
     * Phone number used both to request the code and as the phone field when the code is verified.
     */
    String mobile;

    public BalancePayDialog(Context context, String mobile) {
        super(context);
        this.mobile = mobile;
    }

    /**
     * Handle of the running countdown; it is non-null while a countdown is active, which
     * initCountDown uses to avoid starting a second one.
     */
    private Disposable countdownDisposable;

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_balance_pay_dialog;
    }

    YsStateView inject;

    @Override
    protected void onCreate() {
        super.onCreate();
        inject = YsStateView.inject(this);
        tv_countdown = findViewById(R.id.tv_countdown);
        tv_money = findViewById(R.id.tv_money);
        et_code = findViewById(R.id.et_code);
        tv_cancel = findViewById(R.id.tv_cancle);
        tv_confirm = findViewById(R.id.tv_confirm);

        // The total fee is wrapped in a colored font tag and rendered through Html.fromHtml so
        // that only the amount is highlighted.
        String money = "您将使用 <font color='#FF4B48'> “" + YsPayUtil.getInstance().getPayBuilder().getTotalFee() + "”" + " </font> 余额购买商品";
        tv_money.setText(Html.fromHtml(money));

        tv_confirm.setOnClickListener(v -> {
            if (TextUtils.isEmpty(et_code.getText().toString())) {
                ToastUtil.show(et_code.getContext(), "请输入验证码");
                return;
            }
            // Confirm stays disabled for the whole verify-then-pay sequence to block duplicate
            // submissions; it is re-enabled when code checking fails or when the payment request
            // returns either way.
            tv_confirm.setClickable(false);

            HashMap<String, Object> params = new HashMap<>();
            params.put("phone", mobile);
            params.put("code", et_code.getText().toString().trim());
            YsApi.getInstance().checkCode(params)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new LoadingSubscribe<JSONObject>(inject) {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // Payment starts only after the server accepts the code.
                            startPay();
                        }

                        @Override
                        public void onFailure(String error) {
                            tv_confirm.setClickable(true);
                        }
                    });
        });
        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_countdown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabled before the request so repeated taps cannot send several codes; sendCode
                // keeps it disabled and the countdown's completion re-enables it.
                tv_countdown.setClickable(false);
                sendCode();
            }
        });

        // A code is requested as soon as the dialog is created, without any user action.
        sendCode();
    }

    final void startPay() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", YsPayUtil.getInstance().getPayBuilder().getOrderSn());
        // Code 5 matches the payType that YsPayDialog uses for its second balance option.
        params.put("payType", 5);
        YsApi.getInstance().balancePay(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingSubscribe<JSONObject>(inject) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        tv_confirm.setClickable(true);
                        ToastUtils.show(getContext(), "支付成功");
                        if (iPayCallBack != null) {
                            iPayCallBack.onBalancePay();
                        }
                        dismiss();
                    }

                    @Override
                    public void onFailure(String error) {
                        tv_confirm.setClickable(true);
                        ToastUtils.show(getContext(), error);
                        // Failure uses the same onBalancePay notification as success; the server's
                        // message reaches the user only through the toast.
                        if (iPayCallBack != null) {
                            iPayCallBack.onBalancePay();
                        }

                        dismiss();
                    }
                });
    }

    private void sendCode() {
        YsApi.getInstance().sendVerify(mobile)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadingSubscribe<JSONObject>(inject) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        tv_countdown.setClickable(false);
                        initCountDown();
                        ToastUtils.show(getContext(), "发送成功");
                    }

                    @Override
                    public void onFailure(String error) {
                        // The countdown starts even when sending fails, so the resend button stays
                        // locked for the full interval either way.
                        tv_countdown.setClickable(false);
                        initCountDown();
                    }
                });
    }

    private void initCountDown() {
        if (countdownDisposable == null) {
            // Emits 0 to 59, the first value at once and then one per second, observed on the main
            // thread so the TextView can be updated.
            countdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(aLong -> {
                        // Values 0 and 1 leave the label unchanged; from 2 on it shows 60 minus
                        // the value, so 2 gives 58s and 59 gives 1s.
                        if (aLong > 1) {
                            tv_countdown.setText("再次发送" + (60 - aLong) + "s");
                        }
                    })
                    .doOnComplete(new Action() {
                        @Override
                        public void run() throws Exception {
                            tv_countdown.setText("重新发送");
                            tv_countdown.setClickable(true);
                            // Clearing the handle lets the next successful or failed send start a
                            // fresh countdown.
                            countdownDisposable = null;
                        }
                    })
                    .subscribe();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the timer so it does not keep updating views after the popup closes.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
