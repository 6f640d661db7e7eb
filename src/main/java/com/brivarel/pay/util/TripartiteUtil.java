package com.brivarel.pay.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.example.baselib.base.LibApp;
import com.example.baselib.utils.utils.CommonActivityManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 第三方支付: hands the pay parameters to the WeChat or Alipay app through their SDKs. The result comes back
 * to the caller when the user returns to it.
 */
public class TripartiteUtil {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * 收银台小程序
     */
    private static final String WX_CASHIER_ID = "YOUR_WECHAT_CASHIER_ID";

    private static IWXAPI weChat() {
        IWXAPI api = WXAPIFactory.createWXAPI(LibApp.getInstance(), WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        return api;
    }

    /**
     * 微信支付
     */
    public static void weChatPay(String partnerid, String prepayid, String packag, String noncestr, String timestamp, String sign) {
        PayReq req = new PayReq();
        req.appId = WX_APP_ID;
        req.partnerId = partnerid;
        req.prepayId = prepayid;
        req.packageValue = packag;
        req.nonceStr = noncestr;
        req.timeStamp = timestamp;
        req.sign = sign;
        weChat().sendReq(req);
    }

    /**
     * 微信收银台小程序支付
     */
    public static void newWeChatPay(String orderSn, String type, String userId, String token, String extData) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WX_CASHIER_ID;
        req.path = "pages/pay/index?orderSn=" + orderSn + "&type=" + type + "&userId=" + userId + "&token=" + token;
        req.extData = extData;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        weChat().sendReq(req);
    }

    /**
     * 支付宝支付. type 1: the SDK's order string; 2: the gateway body as JSON, holding it as sdkParams;
     * 4: a PAYEASE page opened in the browser; anything else does nothing.
     */
    public static void aliPay(int type, String params) {
        Activity activity = CommonActivityManager.getInstance().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(params)) {
            return;
        }
        if (type == 4) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(params)));
            return;
        }
        String orderInfo = type == 1 ? params : type == 2 ? JSON.parseObject(params).getString("sdkParams") : null;
        if (TextUtils.isEmpty(orderInfo)) {
            return;
        }
        // payV2 waits for the user, so it runs off the main thread
        new Thread(() -> new PayTask(activity).payV2(orderInfo, true)).start();
    }
}
