/*
 * Starts a payment in the WeChat or Alipay app from the JSON the server returned for an order. It
 * reads payChannel, getwayBody and its sdkParams, then picks the route by payWay and channel.
 * WeChat goes either to the cashier mini program or to a direct SDK pay request. Alipay goes to
 * the SDK with an order string, to the SDK with the gateway body, or to a browser page. Other
 * payWay values do nothing.
 */
package com.brivarel.pay.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.SPUtils;
import com.brivarel.pay.util.TripartiteUtil;
import com.brivarel.pay.util.WxUtils;
import com.brivarel.router.service.IPayService;

/**
 * 支付服务: pays with the parameters the app's server prepared (payFormNo, tradeType, getwayUrl,
 * getwayBody.sdkParams, payChannel), by the chosen way: 1 微信, 2 支付宝.
 */
@Route(path = "/pay/payService")
public class PayServiceImp implements IPayService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void commonPayWithParams(Activity activity, int payWay, int version, String params) {
        JSONObject pay = JSON.parseObject(params);
        // String.valueOf turns a missing payChannel into the text null. The equals checks and the
        // switch below therefore get a non-null string and fall to their else or default branch.
        String payChannel = String.valueOf(pay.getString("payChannel"));
        JSONObject getwayBody = pay.getJSONObject("getwayBody");
        // sdkParams is null when getwayBody is absent.
        String sdkParams = getwayBody == null ? null : getwayBody.getString("sdkParams");
        if (payWay == 1) {
            if (!WxUtils.isAvailableWeChat(activity)) {
                return;
            }
            // PAYEASE and PALM open the cashier mini program with the order's payFormNo, the
            // version as text, and the signed-in user's id and token.
            if (payChannel.equals("PAYEASE") || payChannel.equals("PALM")) {
                UserBean user = SPUtils.getUser(activity);
                TripartiteUtil.newWeChatPay(pay.getString("payFormNo"), String.valueOf(version), user.getId(), user.getToken(), "");
            } else {
                // Other channels expect sdkParams to be a JSON object holding the WeChat fields
                // partnerid, prepayid, package, noncestr, timestamp and sign.
                JSONObject body = JSON.parseObject(sdkParams);
                TripartiteUtil.weChatPay(body.getString("partnerid"), body.getString("prepayid"), body.getString("package"),
                        body.getString("noncestr"), body.getString("timestamp"), body.getString("sign"));
            }
        } else if (payWay == 2) {
            // For example, channel UNION sends the whole getwayBody re-serialised, from which
            // aliPay reads sdkParams. An unknown channel calls aliPay with -1 and an empty string,
            // which returns at once.
            switch (payChannel) {
                case "ALI":
                case "PALM":
                    TripartiteUtil.aliPay(1, sdkParams);
                    break;
                case "UNION":
                    TripartiteUtil.aliPay(2, JSON.toJSONString(getwayBody));
                    break;
                case "PAYEASE":
                    TripartiteUtil.aliPay(4, pay.getString("getwayUrl"));
                    break;
                default:
                    TripartiteUtil.aliPay(-1, "");
                    break;
            }
        }
    }
}
