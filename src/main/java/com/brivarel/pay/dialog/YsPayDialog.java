/*
 * Bottom sheet that lets the user choose how to pay the order held in YsPayUtil's pay builder and
 * then hands the choice on. The builder supplies the initial method, the amount on the pay button,
 * the balance text and which method rows are visible. payType tracks the selection as code 1, 2, 3
 * or 5 and is updated by the radio group listener. On the pay button, codes 1 and 2 go to
 * IPayCallBack.startPay; code 3 opens a password dialog, or a code dialog when no balance password
 * exists, whose password returns through onCallBackPassword; code 5 calls the balance payment API
 * directly.
 */
package com.brivarel.pay.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.base.LibApp;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.state.YsStateView;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.example.baselib.utils.utils.SPUtils;
import com.github.nukc.stateview.StateView;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.brivarel.pay.R;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.api.YsApi;
import com.brivarel.pay.view.PayRadioGroup;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * @Description 支付
 */
public class YsPayDialog extends BottomPopupView implements DismissCallBack, PassWordInputAndForgetDialog.CallBack {

    private TextView mTvYeTitle;
    private TextView mTvBalance;
    private RadioButton mRbWxSelect;
    private LinearLayout mRlWxSelect;
    private RadioButton mRbYeSelect;
    private LinearLayout mRlYeSelect;
    private RadioButton mRbZfbSelect;
    private LinearLayout mRlZfbSelect;

    private PayRadioGroup mPayRadioGroup;
    private TextView mTvGoPay;
    private TextView mTvClose;

    /**
     * Selected method code: 1 is rb_wx_select, 2 is rb_zfb_select, 3 is rb_ye_select and 5 is
     * rb_ye_select_hlhw; it defaults to 1, but onCreate overwrites it from the builder.
     */
    private int payType = 1;
    /**
     * Listener that receives the chosen method; while it is null, the pay button does nothing.
     */
    IPayCallBack iPayCallBack;

    public void setIPayCallBack(IPayCallBack iPayCallBack) {
        this.iPayCallBack = iPayCallBack;
    }

    YsStateView inject;

    public YsPayDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.common_dialog_pay;
    }

    private RadioButton mRbYeSelect_hlhw;
    private LinearLayout mRlYeSelect_hlhw;
    private View v_line;

    @Override
    protected void onCreate() {
        StateView.inject(this);
        inject = YsStateView.inject(this);
        // Read before any view is touched so the matching radio button can be checked at the end
        // of onCreate.
        payType = YsPayUtil.getInstance().getPayBuilder().getPayType();
        mTvClose = findViewById(R.id.tv_close);
        mRbWxSelect = findViewById(R.id.rb_wx_select);
        mRlWxSelect = findViewById(R.id.rl_wx_select);
        mRbZfbSelect = findViewById(R.id.rb_zfb_select);
        mRlZfbSelect = findViewById(R.id.rl_zfb_select);
        mTvYeTitle = findViewById(R.id.tv_ye_title);
        mTvBalance = findViewById(R.id.tv_balance);
        v_line = findViewById(R.id.v_line);

        // When the builder's balance is empty or null, the label keeps its layout text.
        if (!TextUtils.isEmpty(YsPayUtil.getInstance().getPayBuilder().getBalanceMoney())) {
            mTvBalance.setText("(剩余:" + YsPayUtil.getInstance().getPayBuilder().getBalanceMoney() + ")");
        }

        mRbYeSelect = findViewById(R.id.rb_ye_select);
        mRlYeSelect = findViewById(R.id.rl_ye_select);
        mRbYeSelect_hlhw = findViewById(R.id.rb_ye_select_hlhw);
        mRlYeSelect_hlhw = findViewById(R.id.rl_ye_select_hlhw);
        mPayRadioGroup = findViewById(R.id.pay_radio_group);
        mTvGoPay = findViewById(R.id.tv_go_pay);

        // With no total fee, the button text omits the amount.
        if (TextUtils.isEmpty(YsPayUtil.getInstance().getPayBuilder().getTotalFee())) {
            mTvGoPay.setText("去支付");
        } else {
            mTvGoPay.setText("去支付¥" + YsPayUtil.getInstance().getPayBuilder().getTotalFee());
        }
        //只显示开启的付款方式
        mRlWxSelect.setVisibility(YsPayUtil.getInstance().getPayBuilder().isOpenWeChat() ? View.VISIBLE : View.GONE);
        mRlZfbSelect.setVisibility(YsPayUtil.getInstance().getPayBuilder().isOpenAliPay() ? View.VISIBLE : View.GONE);
        mRlYeSelect.setVisibility(YsPayUtil.getInstance().getPayBuilder().isOpenBalance() ? View.VISIBLE : View.GONE);
        mRlYeSelect_hlhw.setVisibility(YsPayUtil.getInstance().getPayBuilder().isOpenBalance_hlhw() ? View.VISIBLE : View.GONE);

        // The divider follows only the first balance option's switch, not the second one.
        v_line.setVisibility(YsPayUtil.getInstance().getPayBuilder().isOpenBalance() ? View.VISIBLE : View.GONE);
        // initClick subscribes to the views found above, so it has to come after all of the
        // lookups.
        initClick();

        // Codes other than 1, 2, 3 or 5 leave every radio button unchecked while payType keeps
        // that code, and the pay button then starts nothing.
        if (payType == 1) {
            mRbWxSelect.setChecked(true);
        } else if (payType == 2) {
            mRbZfbSelect.setChecked(true);
        } else if (payType == 3) {
            mRbYeSelect.setChecked(true);
        } else if (payType == 5) {
            mRbYeSelect_hlhw.setChecked(true);
        }
    }

    private void initClick() {

        // throttleFirst passes the first tap and drops further taps within two seconds; the same
        // throttling is applied to every row and to the pay button.
        RxView.clicks(mTvClose).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // The sheet is closed before the listener is told about the cancel.
                dismiss();
                if (iPayCallBack != null) {
                    iPayCallBack.cancelPay();
                }
            }
        });

        mPayRadioGroup.setOnCheckedChangeListener(new PayRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(PayRadioGroup group, int checkedId) {
                // Ids not listed here leave payType unchanged.
                if (checkedId == R.id.rb_wx_select) {
                    payType = 1;
                } else if (checkedId == R.id.rb_zfb_select) {
                    payType = 2;
                } else if (checkedId == R.id.rb_ye_select) {
                    payType = 3;
                } else if (checkedId == R.id.rb_ye_select_hlhw) {
                    payType = 5;
                }
            }
        });

        RxView.clicks(mTvGoPay).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // Passes the field's current value, so the last radio selection decides the
                // method.
                startPay(payType);
            }
        });

        RxView.clicks(mRlWxSelect).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // A tap anywhere on the row selects its radio button through the group.
                mPayRadioGroup.check(R.id.rb_wx_select);
            }
        });

        RxView.clicks(mRlZfbSelect).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mPayRadioGroup.check(R.id.rb_zfb_select);
            }
        });

        RxView.clicks(mRlYeSelect).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mPayRadioGroup.check(R.id.rb_ye_select);
            }
        });

        RxView.clicks(mRlYeSelect_hlhw).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                mPayRadioGroup.check(R.id.rb_ye_select_hlhw);
            }
        });
    }

    private void startPay(int payType) {
        // Without a listener no method is started and the sheet stays open.
        if (iPayCallBack == null) {
            return;
        }
        // External payments go to the listener with the same code, and the sheet closes right
        // away.
        if (payType == 1) {
            iPayCallBack.startPay(1);
            dismiss();
        } else if (payType == 2) {
            iPayCallBack.startPay(2);
            dismiss();
        } else if (payType == 3) {
            //是否设置过密码
            if (!YsPayUtil.getInstance().getPayBuilder().getBalancePassword()) {
                ToastUtils.showShort("您暂未设置过密码，请设置密码");
                // Stores the string 1 under isNeedWord in shared preferences. It then opens a code
                // dialog for the saved mobile number, or an empty string if none is saved, and
                // closes this sheet.
                SPUtils.putParam(LibApp.getInstance(), "isNeedWord", "1");
                String mobile = (String) SPUtils.getParam(getContext(), "mobile", "");
                PassWordMsgCodeDialog dialog = new PassWordMsgCodeDialog(getContext(), mobile);
                dialog.setPayCallBack(this);
                new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(dialog).show();
                dismiss();
            } else {
                // When a password exists, the input dialog opens on top while this sheet stays
                // open; the entered password returns through onCallBackPassword, which closes the
                // sheet.
                PassWordInputAndForgetDialog dialog = new PassWordInputAndForgetDialog(getContext());
                dialog.setPayCallBack(this);
                new XPopup.Builder(getContext()).autoOpenSoftInput(true).asCustom(dialog).show();
            }
        } else if (payType == 5) {

            // Code 5 pays at once with no password or code step, using the same request as
            // BalancePayDialog.startPay.
            HashMap<String, Object> params = new HashMap<>();
            params.put("orderNo", YsPayUtil.getInstance().getPayBuilder().getOrderSn());
            params.put("payType", 5);
            YsApi.getInstance().balancePay(params)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new LoadingSubscribe<JSONObject>(inject) {
                        @Override
                        public void onResponse(JSONObject jsonObject) {
                            // This sheet is not dismissed here on either outcome; both outcomes
                            // notify onBalancePay.
                            com.example.baselib.utils.utils.ToastUtils.show(getContext(), "支付成功");
                            if (iPayCallBack != null) {
                                iPayCallBack.onBalancePay();
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            com.example.baselib.utils.utils.ToastUtils.show(getContext(), error);
                            if (iPayCallBack != null) {
                                iPayCallBack.onBalancePay();
                            }
                        }
                    });
        }
    }

    @Override
    public void onClickForget() {

    }

    @Override
    public void onCallBackPassWord(String password) {
        // The password dialogs that call back here are opened only after startPay's listener
        // check.
        iPayCallBack.callBackPassword(password);
        dismiss();
    }

    @Override
    public void enterPassWord(String password) {

    }
}
