/*
 * Declares the payment and verification-code HTTP calls that YsApi wraps, each as a POST to an
 * absolute URL, so any base URL set on the Retrofit instance is ignored for them. The calls span
 * several hosts, and each returns an RxJava Observable of BaseBean with the declared payload type,
 * or a raw BaseBean for newBalancePay. A request only runs once the Observable is subscribed.
 * Which thread it runs on is left to the caller; YsApi sets it with RxSchedulers.
 */
package com.brivarel.pay.api;

import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.brivarel.pay.bean.LocalServicePayParamsBean;
import com.brivarel.pay.bean.LocalServicePayVersionBean;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Where each parameter goes matters when adding or changing a call. Body maps are turned into a
 * JSON object by the Retrofit converter. Query and QueryMap values are written into the URL, and
 * Retrofit throws if a QueryMap key or value is null. The getVerifyCode header is used exactly as
 * the caller passes it, and getLocalServicePayVersion sends its int as the moduleId query value.
 */
public interface YsPayService {



    /**
     * 设置支付密码
     */
    @POST("https://gateway.example/center/v1/app/member/balance/setBalancePwd")
    Observable<BaseBean<JSONObject>> setBalancePwd(@Body ArrayMap<String,Object> params);

    /**
     *获取短信验证码
     */
    @POST("https://gateway.example/center/v1/app/auth/send")
    Observable<BaseBean<JSONObject>> getVerifyCode(@Header("Authorization")String Authorization,@QueryMap Map<String, Object> params);

    /**
     * 验证验证码
     */
    @POST("https://gateway.example/center/v1/app/member/balance/checkMobileCode")
    Observable<BaseBean<JSONObject>> checkMsgCode(@Body Map<String,Object> params);

    /**
     * 新获取支付方式列表
     */
    @POST("https://gateway.example/center/v1/app/pay/getPayModule")
    Observable<BaseBean<PayMoudleBean>> getPayMoudle(@QueryMap HashMap<String,Object> params);

    /**
     * 获取酒店支付方式列表
     */
    @POST("https://gateway.example/hotel/v1/app/v2/hotel/getPayModule")
    Observable<BaseBean<PayMoudleBean>> getPayMoudle_hotle(@QueryMap HashMap<String,Object> params);

    /**
     * 获取支付方式列表（本地生活）
     */
    @POST("https://gateway-local.example/openlocation/v2/pay/getPayModule")
    Observable<BaseBean<PayMoudleBean>> getLocalPayMoudle(@QueryMap HashMap<String,Object> params);


    /**
     * 微信支付宝获取支付参数
     */
    @POST("https://gateway.example/center/v1/app/pay/getPayParams")
    Observable<BaseBean<PayParamsBean>> getPayParams(@Body Map<String,Object> params);

    /**
     * 酒店微信支付宝获取支付参数
     */
    @POST("https://gateway.example/hotel/v1/app/v2/hotel/getPayParams")
    Observable<BaseBean<PayParamsBean>> getPayParams_hotle(@Body Map<String,Object> params);

    /**
     * 获取支付参数（本地生活）
     */
    @POST("https://gateway-local.example/openlocation/v2/pay/getPayParams")
    Observable<BaseBean<PayParamsBean>> getLocalPayParams(@Body Map<String,Object> params);

    /**
     * 发送验证码
     */
    @POST("https://gateway-d.example/app/v1/user/sendCode")
    Observable<BaseBean<JSONObject>> sendVerify(@Query("phone") String phoneNum);
    /**
     * 验证验证码
     */
    @POST("https://gateway-d.example/app/v1/user/stockManage/verifyCode")
    Observable<BaseBean<JSONObject>> checkCode(@QueryMap Map<String, Object> map);

    /**
     * 余额支付
     */
    @POST("https://gateway.example/center/v1/app/mall/order/balancePay")
    Observable<BaseBean> newBalancePay(@Body Map<String, Object> map);

    /**
     * 获取本地生活服务支付版本号
     */
    @POST("https://gateway-local.example/openlocation/v2//order/getModulesPayParams")
    Observable<BaseBean<LocalServicePayVersionBean.DataBean>> getLocalServicePayVersion(@Query("moduleId") int moduleId);

    /**
     * 获取支付参数
     */
    @POST("https://gateway-local.example/openlocation/v2/order/getPayParams")
    Observable<BaseBean<LocalServicePayParamsBean>> getLocalServicePayParams(@QueryMap Map<String,Object> map);

    /**
     * 余额支付
     */
    @POST("https://gateway-d.example/app/v1/api/balance/getBalancePay")
    Observable<BaseBean<JSONObject>> getBalancePay(@QueryMap Map<String, Object> map);


}
