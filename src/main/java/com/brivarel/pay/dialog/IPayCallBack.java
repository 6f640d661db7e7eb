package com.brivarel.pay.dialog;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.LibApp;
import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.example.baselib.utils.utils.ToastUtils;
import com.brivarel.pay.YsPayUtil;
import com.brivarel.pay.api.YsApi;

import java.util.HashMap;

/**
 * The pay sheet's answer to its caller.
 */
public interface IPayCallBack {

    /**
     * 1 微信, 2 支付宝: the caller gets the pay parameters and pays through /pay/payService.
     */
    void startPay(int payWay);

    /**
     * The balance pay has been tried; the caller shows the result.
     */
    void onBalancePay();

    void cancelPay();

    /**
     * The pay password from the password dialogs: pays the sheet's order from the balance with it, then
     * onBalancePay() as the direct balance pay does.
     */
    default void callBackPassword(String password) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", YsPayUtil.getInstance().getPayBuilder().getOrderSn());
        params.put("payType", 3);
        params.put("word", password);
        YsApi.getInstance().balancePay(params).subscribe(new NoLoadingSubscribe<JSONObject>() {
            @Override
            public void onResponse(JSONObject data) {
                ToastUtils.show(LibApp.getInstance(), "支付成功");
                onBalancePay();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.show(LibApp.getInstance(), message);
                onBalancePay();
            }
        });
    }
}
