/*
 * Singleton facade over the YsPayService Retrofit interface for payment-method lookups, payment
 * parameters, balance payment, payment password and verification-code requests. Each method
 * creates a service through RetrofitManager, passes its arguments to the matching endpoint, and
 * composes RxSchedulers.applySchedulers onto the result. Callers get an Observable and must
 * subscribe for the request to run. No state is kept between calls. Three methods build their
 * request map from plain arguments; the rest pass the caller's map through unchanged.
 */
package com.brivarel.pay.api;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.net.RetrofitManager;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.utils.utils.MD5;
import com.brivarel.pay.bean.LocalServicePayParamsBean;
import com.brivarel.pay.bean.LocalServicePayVersionBean;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class YsApi {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static YsApi ysApi = new YsApi();

    private YsApi() {
    }

    public static YsApi getInstance() {
        return ysApi;
    }

    /**
     * 设置余额支付密码
     * @param params 请求参数
     * @return JSONObject
     */
    public Observable<BaseBean<JSONObject>> setBalancePwd(ArrayMap<String,Object> params) {
        // A service proxy is created on every call rather than cached, as in every method below.
        YsPayService service = RetrofitManager.create(YsPayService.class);
        return service.setBalancePwd(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 发送验证码
     * @param phoneNumber 手机号码
     * @return JSONObject
     */
    public Observable<BaseBean<JSONObject>> getVerifyCode(String phoneNumber) {
        // Sent as query parameters, alongside an Authorization header.
        Map<String, Object> urlParams=new HashMap<>();
        urlParams.put("mobile",phoneNumber);
        // The phone number is not one of the inputs to the header value.
        String auth = MD5.getAuthorization(0, "", "", "");
        YsPayService service = RetrofitManager.create(YsPayService.class);
        return service.getVerifyCode(auth, urlParams).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 验证短信验证码
     * @param phoneNumber 手机号码
     * @param verifyCode 验证码
     * @return 验证结果
     */
    public Observable<BaseBean<JSONObject>> checkMsgCode(String phoneNumber, String verifyCode) {
        // Unlike getVerifyCode, these values go in the request body.
        Map<String, Object> params=new HashMap<>();
        params.put("mobile",phoneNumber);
        params.put("verifyCode",verifyCode);
        // areaCode is fixed at 86 for every check.
        params.put("areaCode",86);
        YsPayService service = RetrofitManager.create(YsPayService.class);
        return service.checkMsgCode(params).compose(RxSchedulers.applySchedulers());
    }


    /**
     * 获取本地生活模块版本
     * @param moudel 模块
     * @return bean
     */
    public Observable<BaseBean<LocalServicePayVersionBean.DataBean>> getLocalServicePayVersion(int moudel) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // The module number is sent as the moduleId query parameter.
        return service.getLocalServicePayVersion(moudel).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取本地生活支付参数
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<LocalServicePayParamsBean>> getLocalServicePayParams(Map<String, Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // The map is sent as query parameters.
        return service.getLocalServicePayParams(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支付方式列表
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<PayMoudleBean>> getPayMoudle(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // The map is sent as query parameters, and any null key or value makes Retrofit throw when
        // the request is built.
        return service.getPayMoudle(map).compose(RxSchedulers.applySchedulers());
    }
    /**
     * 获取酒店支付方式列表
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<PayMoudleBean>> getPayMoudle_hotle(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Same query-parameter rules as getPayMoudle, but sent to the hotel endpoint.
        return service.getPayMoudle_hotle(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支付方式列表（本地生活）
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<PayMoudleBean>> getLocalPayMoudle(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Same query-parameter rules as getPayMoudle, but sent to the local-services endpoint.
        return service.getLocalPayMoudle(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 新余额支付
     * @param map params
     * @return bean
     */
    public Observable<BaseBean> newBalancePay(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // The result is a raw BaseBean, so its data is untyped and callers must cast it
        // themselves.
        return service.newBalancePay(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支付参数
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<PayParamsBean>> getPayParams(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Unlike the payment-method lookups, this map is sent as the request body.
        return service.getPayParams(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 酒店获取支付参数
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<PayParamsBean>> getPayParams_hotle(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Same body-sending rules as getPayParams, but sent to the hotel endpoint.
        return service.getPayParams_hotle(map).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支付参数（本地生活）
     * @param map params
     * @return bean
     */
    public Observable<BaseBean<PayParamsBean>> getLocalPayParams(HashMap<String,Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Same body-sending rules as getPayParams, but sent to the local-services endpoint.
        return service.getLocalPayParams(map).compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<JSONObject>> sendVerify(String phoneNum) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Sends the number as the phone query parameter, with no Authorization header, unlike
        // getVerifyCode.
        return service.sendVerify(phoneNum).compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<JSONObject>> checkCode(Map<String, Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // The map is sent as query parameters, not as a body as in checkMsgCode.
        return service.checkCode(map).compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<JSONObject>> balancePay(Map<String, Object> map) {
        YsPayService service = RetrofitManager.create(YsPayService.class);
        // Calls getBalancePay, which sends the map as query parameters and returns JSON;
        // newBalancePay sends its map as a body instead.
        return service.getBalancePay(map).compose(RxSchedulers.applySchedulers());
    }
}
