package com.brivarel.pay;

import android.app.Activity;

import com.example.baselib.utils.utils.CommonActivityManager;
import com.lxj.xpopup.XPopup;
import com.brivarel.pay.dialog.IPayCallBack;
import com.brivarel.pay.dialog.YsPayDialog;

/**
 * 支付弹窗: the builder holds the amount, the order and the pay ways to offer; build() makes it the current
 * one (the dialogs read it through getInstance()) and showYsPayDialog shows YsPayDialog over the activity in front.
 */
public class YsPayUtil {

    private static YsPayUtil ysPayUtil;

    private final YsPayBuilder payBuilder;

    private YsPayUtil(YsPayBuilder payBuilder) {
        this.payBuilder = payBuilder;
    }

    public static YsPayUtil getInstance() {
        return ysPayUtil;
    }

    public YsPayBuilder getPayBuilder() {
        return payBuilder;
    }

    /**
     * The user's choice goes to iPayCallBack: startPay(1 or 2), onBalancePay() or cancelPay().
     */
    public void showYsPayDialog(IPayCallBack iPayCallBack) {
        Activity activity = CommonActivityManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        YsPayDialog dialog = new YsPayDialog(activity);
        dialog.setIPayCallBack(iPayCallBack);
        new XPopup.Builder(activity).asCustom(dialog).show();
    }

    public static class YsPayBuilder {
        private boolean openWeChat;
        private boolean openAliPay;
        // the balance behind a pay password, with its money and whether a password is set: no caller here sets them
        private boolean openBalance;
        private String balanceMoney;
        private boolean balancePassword;
        private boolean openBalance_hlhw;
        //1微信 2支付宝 3余额(密码) 5余额
        private int payType;
        private String mobile;
        private String orderSn;
        private String totalFee;

        public YsPayBuilder setOpenWeChat(boolean openWeChat) {
            this.openWeChat = openWeChat;
            return this;
        }

        public YsPayBuilder setOpenAliPay(boolean openAliPay) {
            this.openAliPay = openAliPay;
            return this;
        }

        public YsPayBuilder setOpenBalance_hlhw(boolean openBalance_hlhw) {
            this.openBalance_hlhw = openBalance_hlhw;
            return this;
        }

        public YsPayBuilder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public YsPayBuilder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public YsPayBuilder setOrderSn(String orderSn) {
            this.orderSn = orderSn;
            return this;
        }

        public YsPayBuilder setTotalFee(String totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        public YsPayUtil build() {
            ysPayUtil = new YsPayUtil(this);
            return ysPayUtil;
        }

        public boolean isOpenWeChat() {
            return openWeChat;
        }

        public boolean isOpenAliPay() {
            return openAliPay;
        }

        public boolean isOpenBalance() {
            return openBalance;
        }

        public boolean isOpenBalance_hlhw() {
            return openBalance_hlhw;
        }

        public int getPayType() {
            return payType;
        }

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public boolean getBalancePassword() {
            return balancePassword;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getTotalFee() {
            return totalFee;
        }
    }
}
