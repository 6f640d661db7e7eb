/*
 * Declares the app's HTTP API as a Retrofit interface. Every method is a POST to an absolute URL,
 * which Retrofit uses as given. Each method returns an RxJava Observable that wraps the reply in
 * BaseBean with that method's payload type, and no request is sent until something subscribes.
 * Arguments travel four ways: @Query and @QueryMap go into the URL query string despite the POST
 * verb, @Body objects are serialized by the Retrofit instance's converter, and @Field values form
 * a url-encoded body. Some endpoints, such as sendCode, isCapitalToOut and getRechargeList, are
 * declared twice with different payload types or argument styles.
 */
package com.lorvitix.androidneighborgroup.net;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.bean.UpdateBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressDetailBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AllocatePriceInfo;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AttendBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingListBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.GoodsStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.NwListBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.QuotaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RechargeOrderResultBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceRateBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockNumBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.login.bean.LoginResult;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletRecordUsedListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.DiscountBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HaoWuProBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HintBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MyWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalRecordBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalResultBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawResultBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawalRecordBean;
import com.lorvitix.androidneighborgroup.ui.order.bean.LookLogisticsBean;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AppRetrofitService {


    //版本更新
    @POST("https://gateway.shop-api.example/app/v1/user/getUpdateVersion")
    Observable<BaseBean<UpdateBean>> checkUpdate();

    /**
     * This uses the same sendCode endpoint and phone query parameter as sendVerify below; only the
     * declared payload type differs. Declaring Object leaves the reply data without a compile-time
     * shape, so this variant suits callers that only inspect the BaseBean wrapper. A null phone
     * drops the query parameter rather than sending an empty one.
     */
    @POST("https://gateway.shop-api.example/app/v1/user/sendCode")
    Observable<BaseBean<Object>> withdrawSendVerify(@Query("phone") String phone);

    /**
     * The phone number goes into the query string of a POST that has no body. The reply data is
     * declared as a fastjson JSONObject, so callers read fields by key name instead of through a
     * bean. A field the server renames or leaves out therefore only shows up when that key is
     * looked up, not during decoding.
     */
    @POST("https://gateway.shop-api.example/app/v1/user/sendCode")
    Observable<BaseBean<JSONObject>> sendVerify(@Query("phone") String phone);


    // 判断是否提现
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/isCapitalToOut")
    Observable<BaseBean<IsOutBean>> isCapitalToOut(@Query("incom_type") String incom_type);

    // 是否提现
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/isCapitalToOut")
    Observable<BaseBean<JSONObject>> isCapitalToOuts(@Query("incom_type") String incom_type);

    // 是否提现
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/cash/isCash")
    Observable<BaseBean<JSONObject>> isCash(@Query("cash_amount") String cash_amount);


    /**
     * Takes no arguments, so the request carries no parameters of its own. The type argument is
     * the nested MyWalletBean.DataBean, so the BaseBean payload is decoded directly into that
     * inner class. The balance-side counterpart is getBalanceWalletData, which decodes into
     * BalanceWalletBean instead.
     */
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/getWalletInfo")
    Observable<BaseBean<MyWalletBean.DataBean>> getWalletBean();


    /**
     * Like getWalletBean, this sends a parameterless POST and decodes the payload straight into a
     * nested DataBean, here HomeIndexBean.DataBean. The returned Observable is cold, so each
     * subscription makes a fresh request; a screen that subscribes twice calls this endpoint
     * twice.
     */
    @POST("https://gateway.shop-api.example/app/v1/user/index/getPersonalInfo")
    Observable<BaseBean<HomeIndexBean.DataBean>> getHomeIndex();

    /*-------------------------------首页更多商品--------------------------------------------*/

    @POST("https://gateway.shop-api.example/app/v1/api/purchase/getGoodsList")
    Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(@Query("type") int type);


    /*-------------------------------登录模块--------------------------------------------*/

    //验证码校验
    @POST("https://gateway.shop-api.example/app/v1/user/authCode")
    Observable<BaseBean<LoginResult>> checkVerify(@Body HashMap<String, Object> roomId);

    //注册
    @POST("https://gateway.shop-api.example/app/v1/user/partner/addIdentityTwo")
    Observable<BaseBean<JSONObject>> chiefCreate(@Body HashMap<String, Object> roomId);


    //注销登录
    @POST("https://gateway.shop-api.example/app/v1/user/logout")
    Observable<BaseBean<JSONObject>> loginOut(@Query("token") String token);


    /*----------------------------设置------------------------------------*/
    //设置
    @POST("https://gateway.shop-api.example/app/v1/user/index/getVersion")
    Observable<BaseBean<JSONObject>> getVersion();

    /*----------------------------轮询------------------------------------*/
    //是否显示活动
    @POST("https://gateway.shop-api.example/app/v1/user/index/isShowActivity")
    Observable<BaseBean<JSONObject>> isShowActivity();

    /*----------------------------充值------------------------------------*/
    @POST("https://gateway.shop-api.example/app/v1/api/recharge/getRechargeList")
    Observable<BaseBean<RechargeBean>> recharge(@Query("pay_price") String pay_price);

    //创建充值订单
    @POST("https://gateway.shop-api.example/app/v1/api/recharge/toRecharge")
    Observable<BaseBean<RechargeOrderResultBean>> createRechageOrder(@Query("pay_price") String pay_price);

    /*----------------------------充值优惠券------------------------------------*/
    @POST("https://gateway.shop-api.example/app/v1/api/recharge/getDiscount")
    Observable<BaseBean<DiscountBean>> getDiscount(@Query("pay_price") String pay_price);

    /*----------------------------受赠金额------------------------------------*/
    //劳务费账单明细
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/income/getInComeHome")
    Observable<BaseBean<ProfitListBean>> profitList(@Body HashMap<String, Object> roomId);

    //套餐列表
    @POST("https://gateway.shop-api.example/app/v1/api/queenSetMeal/getQueenSetMealList")
    Observable<BaseBean<NwListBean>> nwListData(@Body HashMap<String, Object> roomId);

    //劳务账单详情
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/income/getInComeInfo")
    Observable<BaseBean<HaoWuProBean>> getHaowu(@Body HashMap<String, Object> roomId);

    /*----------------------------  超级创客    ------------------------------------*/

    //升级创客
    @POST("https://gateway.shop-api.example/app/v1/user/partner/useIndetity")
    Observable<BaseBean<JSONObject>> riceActivateChief(@QueryMap Map<String, Object> roomId);


    //钱包提现
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/capitalToOut")
    Observable<BaseBean<JSONObject>> sendQianbao(@QueryMap Map<String, Object> roomId);


    //模板列表
    @POST("https://gateway.shop-api.example/app/v1/user/partner/SetMealList")
    Observable<BaseBean<List<ChiefMealListBean>>> getChiefMealList();

    //二级超级创客列表
    @POST("https://gateway.shop-api.example/app/v1/user/partner/openingRecord")
    Observable<BaseBean<ChiefListBean>> getChiefCreateList(@Query("page") int page, @Query("pageSize") int pageSize, @Query("keyWords") String keyWords);

    //个人信息
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/myselfInfo")
    Observable<BaseBean<MemberInfo>> getMemberInfo();


    /*----------------------------  提货    ------------------------------------*/
    //我的提货
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/cashInfo")
    Observable<BaseBean<WithdrawBean.DataBean>> getWithdraw();

    //我的提货
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/cash")
    Observable<BaseBean<Object>> sendWithdraw(@Body SendWithdrawBean ds);

    //填写发票
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/cash/uploadInvoice")
    Observable<BaseBean<Object>> resubmitInvoice(@Body SendWithdrawBean sendWithdrawBean);

    //申请提现
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/cash/applyCash")
    Observable<BaseBean<Object>> newsendWithdraw(@Query("cash_amount") String cash_amount);


    //提货验证码校验
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/verifyCode")
    Observable<BaseBean<Object>> withdrawCheckCode(@QueryMap Map<String, Object> roomId);

    //提货列表
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/cash/getCashList")
    Observable<BaseBean<WithdrawalRecordBean.DataBean>> getWithdrawalRecord(@Query("page") int page);

    //提货详情
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/cash/getCashDetail")
    Observable<BaseBean<CashDetailBean>> getCashDetail(@Query("bill_no_sn") String bill_no_sn, @Query("bill_no") String bill_no);

    /*----------------------------  库存单    ------------------------------------*/

    //卡库存
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/listHwk")
    Observable<BaseBean<CardStockBean.DataBean>> getCardStock();

    //卡库存明细
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/cardFlowList")
    Observable<BaseBean<CardStockDetailBean.DataBean>> getCardStockDetail(@QueryMap Map<String, Object> roomId);

    //货物库存
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/goodsList")
    Observable<BaseBean<GoodsStockDetailBean.DataBean>> getGoodsStockDetail(@QueryMap Map<String, Object> roomId);


    //余额工资单
    @FormUrlEncoded
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/income/getCashList")
    Observable<BaseBean<ArrayList<ProfitWithdrawalRecordBean>>> getProfitWithdrawalRecord(@Field("incom_type") String order_status);

    /*----------------------------  米机    ------------------------------------*/

    //激活米币比率
    @POST("https://gateway.shop-api.example/app/v1/user/index/getRiceCooperationMode")
    Observable<BaseBean<RiceMachineBean>> getRiceMachineData();


    //申请额度页面信息
    @POST("https://gateway.shop-api.example/app/v1/user/index/quotaAdd")
    Observable<BaseBean<QuotaBean>> getQuotaData();


    //劳务费领取——确认信息
    @FormUrlEncoded
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/income/showCashInfo")
    Observable<BaseBean<ProfitWithdrawalBean>> getWithdrawalInfo(@Field("incom_type") String incom_type);


    //收款信息
    @POST("https://gateway.shop-api.example/app/v1/user/bank/getBank")
    Observable<BaseBean<BankCardManagerBean.DataBean>> getBankCard();


    //确认领取
    @FormUrlEncoded
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/income/inComeApplyCash")
    Observable<BaseBean<ProfitWithdrawalResultBean>> profitWithdrawal(@Field("incom_type") String incom_type,
                                                                      @Field("cash_amount") String cash_amount,
                                                                      @Field("bank_id") String bank_id);


    //绑定银行卡
    @POST("https://gateway.shop-api.example/app/v1/user/bank/addBank")
    Observable<BaseBean<Object>> addBankCard(@QueryMap Map<String, Object> roomId);

    //修改换绑定银行卡
    @POST("https://gateway.shop-api.example/app/v1/user/bank/upBank")
    Observable<BaseBean<Object>> updateBankCard(@QueryMap Map<String, Object> roomId);

    //解绑定银行卡
    @POST("https://gateway.shop-api.example/app/v1/user/bank/removeBank")
    Observable<BaseBean<Object>> unBundlingBankCard(@QueryMap Map<String, Object> roomId);

    /*----------------------------  余额    ------------------------------------*/

    //余额账单
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/getCapitalFlowList")
    Observable<BaseBean<WalletRecordIncomeListBean>> getCapitalFlowList(@Body HashMap<String, Object> roomId);

    /*----------------------------   首页  ------------------------------------*/
    //米机列表
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/listShop")
    Observable<BaseBean<RiceStockNumBean>> getRiceStockNum();

    //各个状态米机的数量
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/shopNumber")
    Observable<BaseBean<RiceRateBean>> getRiceRateList();

    //米机详情列表
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/listShopInfo")
    Observable<BaseBean<RiceStockDetailBean>> getRiceStockList(@Query("page") int page);

    //激活米机
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/confirmReceipt")
    Observable<BaseBean<JSONObject>> confirm(@Query("bill_no") String bill_no, @Query("bill_no_sn") String bill_no_sn);


    /*----------------------------   地址管理  ------------------------------------*/
    //地址管理
    @POST("https://gateway.shop-api.example/app/v1/api/address/list")
    Observable<BaseBean<List<AddressManageBean>>> getAddressList();

    //删除地址管理
    @POST("https://gateway.shop-api.example/app/v1/api/address/deleteAddress")
    Observable<BaseBean<JSONObject>> deleteAddress(@Query("id") String id);

    //地址详情
    @POST("https://gateway.shop-api.example/app/v1/api/address/get")
    Observable<BaseBean<AddressDetailBean>> getAddressDetail(@Query("id") String id);

    //添加地址
    @POST("https://gateway.shop-api.example/app/v1/api/address/save")
    Observable<BaseBean<JSONObject>> addAddress(@Body HashMap<String, Object> roomId);


    /*----------------------------   收银台  ------------------------------------*/
    //获取支付方式列表
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/getPaySource")
    Observable<BaseBean<List<PaySourceBean>>> getPaySource(@QueryMap Map<String, Object> roomId);

    //获取支付列表
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/getPay")
    Observable<BaseBean<PayBean>> getPay(@QueryMap Map<String, Object> roomId);

    //获取支付结果
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/getOrderInfoByNo")
    Observable<BaseBean<PayResultBean>> getPayResult(@QueryMap Map<String, Object> roomId);

    //获取订单列表
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/getOrderList")
    Observable<BaseBean<OrderBean.DataBean>> getOrderList(@QueryMap Map<String, Object> roomId);

    //确认收货
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/confirmReceipt")
    Observable<BaseBean<Object>> confirmReceiveGoods(@Query("order_id") String order_id);

    //查看物流
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/getLogistics")
    Observable<BaseBean<LookLogisticsBean.DataBean>> getLogistics(@Query("local_sub_order_sn") String local_sub_order_sn);


    //寄售商品库存
    @POST("https://gateway.shop-api.example/app/v1/user/stockManage/listJssp")
    Observable<BaseBean<ConsignmentGoodsStockBean.DataBean>> getConsignmentGoodsStock(@QueryMap Map<String, Object> roomId);

    /*----------------------------   确认下单  ------------------------------------*/

    //确认下单
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/confirmOrder")
    Observable<BaseBean<ConfirmOrderBean.DataBean>> confirmOrder(@Body ConfirmOrderParamsBean confirmOrderParamsBean);

    //创建订单
    @POST("https://gateway.shop-api.example/app/v1/api/purchase/toPurchase")
    Observable<BaseBean<SubmitOrderBean.DataBean>> submitOrder(@Body ConfirmOrderParamsBean confirmOrderParamsBean);

    //预定
    @POST("https://gateway.shop-api.example/app/v1/api/ZC/confirmZC")
    Observable<BaseBean<AttendBean>> attend(@QueryMap Map<String, Object> roomId);

    //创建订单(预定)
    @POST("https://gateway.shop-api.example/app/v1/api/ZC/toZC")
    Observable<BaseBean<SubmitOrderBean.DataBean>> createOrderCrowdFunding(@Body ConfirmOrderParamsBean confirmOrderParamsBean);

    //众筹
    @POST("https://gateway.shop-api.example/app/v1/api/ZC/getZCList")
    Observable<BaseBean<CrowdFundingListBean>> getCrowdRefundingList(@QueryMap Map<String, Object> roomId);

    //众筹详情
    @POST("https://gateway.shop-api.example/app/v1/api/ZC/getZCDetail")
    Observable<BaseBean<CrowdFundingDetailBean>> getCrowdRefundingDetail(@QueryMap Map<String, Object> roomId);

    //判断余额是否可提现
    @POST("https://gateway.shop-api.example/app/v1/api/balance/isBalanceCapitalToOut")
    Observable<BaseBean<IsOutBean>> isBalanceCapitalToOut(@Body HashMap<String, Object> roomId);

//余额提现
    @POST("https://gateway.shop-api.example/app/v1/api/balance/balanceCapitalToOut")
    Observable<BaseBean<WithdrawResultBean>> balanceCapitalToOut(@Body HashMap<String, Object> roomId);

//余额返回
    @POST("https://gateway.shop-api.example/app/v1/api/balance/getBalanceWalletInfo")
    Observable<BaseBean<BalanceWalletBean>> getBalanceWalletData();
    //弹窗提示
    @POST("https://gateway.shop-api.example/app/v1/api/balance/getPopupContent")
    Observable<BaseBean<HintBean>> getHint();


    //充值账单明细
    @POST("https://gateway.shop-api.example/app/v1/api/recharge/getRechargeList")
    Observable<BaseBean<RechargeListBean>> getRechargeList(@Body HashMap<String, Object> roomId);

    //收入列表
    @POST("https://gateway.shop-api.example/app/v1/api/wallet/income/getInComeList")
    Observable<BaseBean<ComeBean>> getCome(@Body HashMap<String, Object> roomId);


    //余额获取可用金额
    @POST("https://gateway.shop-api.example/app/v1/api/balance/getBalanceUsedList")
    Observable<BaseBean<BalanceWalletRecordUsedListBean>> getBalanceUsedList(@Body HashMap<String, Object> roomId);
   //余额   账单明细
    @POST("https://gateway.shop-api.example/app/v1/api/balance/getBalanceCapitalFlowList")
    Observable<BaseBean<WalletRecordIncomeListBean>> getBalanceIncomeList(@Body HashMap<String, Object> roomId);

//预备宝 （乐呗）
    //退出登录
    @POST("https://gateway.loan-api.example/openlocation/v1/loan/jz/loginOut")
    Observable<BaseBean<Object>> logoutYueBei(@Query("mobile") String mobile, @Query("mid") String mid);

    /**
     * getChiefCreateList puts page, pageSize and keyWords in the query string, but this listing
     * sends page and keyWords as a form-encoded body and sends no pageSize. Both methods decode
     * into ChiefListBean, so the same display code can handle either list. The int page is written
     * as its decimal string, so page 2 becomes page=2 in the body. A null keyWords leaves the
     * field out entirely instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("https://gateway.shop-api.example/app/v1/user/partner/getSecondaryHeadQuotaRecord")
    Observable<BaseBean<ChiefListBean>> getHeadOpeningRecordHasList(@Field("page") int page, @Field("keyWords") String keyWords);
    //分配额度 模板列表
    @POST("https://gateway.shop-api.example/app/v1/user/partner/SecondaryHeadSetMealList")
    Observable<BaseBean<ArrayList<AllocatePriceInfo>>> getAllocationPriceList();


    //提交二级超管申请额度
    @FormUrlEncoded
    @POST("https://gateway.shop-api.example/app/v1/user/partner/addSecondaryHeadQuota")
    Observable<BaseBean<String>> allocationQuotaSubmit(@Field("mid") String mid, @Field("set_meal_type") int set_meal_type, @Field("mobile") String mobile);
    //选择省级
    @POST("https://gateway.shop-api.example/app/v1/user/partner/MealAreaList")
    Observable<BaseBean<List<AreaBean>>> getAreaList();

}
