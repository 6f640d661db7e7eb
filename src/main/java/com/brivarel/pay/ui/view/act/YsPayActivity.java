/*
 * Runs a checkout screen for one order. It reads the order number, module id, redirect info and
 * business type from the launch extras, then asks the presenter for the order's payment options.
 * When they arrive it shows the amount, the payee, a countdown to the order's end time and a
 * selectable list of payment methods. Tapping pay does one of three things: it hands off to a
 * WeChat helper, opens a balance-password dialog, or requests gateway parameters that
 * onResponseGetPayParams passes to WeChat or Alipay helpers. The business type and moudleId pick
 * the hotel, railway or general presenter endpoints, and also the result page reached afterwards.
 * payWayBean and payWayPosition are shared by the click handler, the list and the response
 * callbacks.
 */
package com.brivarel.pay.ui.view.act;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.baselib.base.BaseBean;
import com.example.baselib.base.LibApp;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.bean.UserBean;
import com.example.baselib.utils.utils.AESUtils;
import com.example.baselib.utils.utils.GlideUtils;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.SpanUtil;
import com.example.baselib.utils.utils.StringUtils;
import com.example.baselib.widget.TitleBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.lxj.xpopup.XPopup;
import com.brivarel.pay.R;
import com.brivarel.pay.bean.AesOrderBean;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;
import com.brivarel.pay.dialog.DismissCallBack;
import com.brivarel.pay.dialog.PassWordInputAndForgetDialog;
import com.brivarel.pay.dialog.PassWordMsgCodeDialog;
import com.brivarel.pay.ui.contract.YsPayContract;
import com.brivarel.pay.ui.presenter.YsPayPresenter;
import com.brivarel.pay.util.TripartiteUtil;
import com.brivarel.pay.util.WxUtils;
import com.brivarel.router.service.PayBusinessType;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import mvp.ljb.kt.act.BaseMvpActivity;

public class YsPayActivity extends BaseMvpActivity<YsPayContract.IPresenter> implements YsPayContract.IView, DismissCallBack, PassWordInputAndForgetDialog.CallBack {

    /**
     * Filled by the ARouter injector and again by initView. ordersn is sent as orderNo in every
     * request, while moudleId and type select the endpoints and the result page.
     */
    String ordersn;
    int moudleId;
    String redirectInfo;
    String type;

    private TextView mTvShopName;
    private TextView mTvPayAmout;
    private TextView mTvCountTime;
    private TextView mTvGoPay;
    private CountDownTimer timer;
    private RecyclerView recyclerViewPayWay;

    /**
     * Index into payWayBean.getModules() of the selected method; it starts at 0, so the first
     * listed method is preselected.
     */
    private int payWayPosition = 0;

    /**
     * Null until onResponseGetPayMoudle stores it; the pay button ignores taps while it is null.
     */
    private PayMoudleBean payWayBean;
    private UserBean user;
    /**
     * Set when a pay attempt starts; onResume reads it to leave for the result page once the
     * activity resumes after that tap.
     */
    private boolean isClickPay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yspay;
    }

    @Override
    public Class<? extends YsPayContract.IPresenter> registerPresenter() {
        return YsPayPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar mTitleBar) {
        super.initCommonTitleBar(mTitleBar);
        mTitleBar.setTitle("收银台");
    }

    @Override
    protected void initView() {
        super.initView();

        // Re-reads the extras as strings and overwrites any injected values; Integer.parseInt
        // throws if the moudleId extra is missing or not a numeric string.
        if(getIntent() != null){
            Bundle extras = getIntent().getExtras();
            if(extras != null){
                moudleId = Integer.parseInt(extras.getString("moudleId"));
                ordersn = extras.getString("ordersn");
                redirectInfo = extras.getString("redirectInfo");
                type = extras.getString("type");
            }
        }else{
            // Only a null intent reaches this branch; an intent without extras leaves the fields
            // as they were.
            ToastUtil.show(this, "缺少必要参数");
            finish();
        }

        mTvShopName = (TextView) findViewById(R.id.tv_shop_name);
        mTvPayAmout = (TextView) findViewById(R.id.tv_pay_amout);
        mTvCountTime = (TextView) findViewById(R.id.tv_count_time);
        mTvGoPay = (TextView) findViewById(R.id.tv_go_pay);
        recyclerViewPayWay = (RecyclerView) findViewById(R.id.recyclerView);

        // Cached user whose id and token the direct WeChat hand-off sends.
        user = SPUtils.getUser(this);

        initClickListener();
    }

    @Override
    protected void initData() {
        super.initData();
        // Hotel orders use the hotel endpoint. Otherwise moudleId values 4, 5, 6, 15 and 16 use
        // the railway endpoint and every other value uses the general one. getPayParams repeats
        // the same choice, so both requests go to the same family of endpoints.
        if(type.equals(PayBusinessType.getTypeName(PayBusinessType.Type.hotel))) {
            getPayMoudle_hotle();
        }else if(isLocal()){
            getPayMoudle_railway();
        }else{
            getPayMoudle();
        }
    }

    /**
     * 火车票是否在本地
     */
    public boolean isLocal(){
        // This is the same set as isToLocalResult plus 4, so module 4 uses the railway endpoints
        // but ends on NewPayResultActivity.
        return (moudleId == 4 || moudleId == 6 || moudleId == 5 || moudleId == 16|| moudleId == 15);
    }

    /**
     * 火车票最后是否跳转本地页
     */
    public boolean isToLocalResult(){
        return ( moudleId == 6|| moudleId == 5 || moudleId == 16|| moudleId == 15);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a pay tap, returning to this screen ends the attempt: it opens the result page and
        // closes checkout, whatever the payment outcome.
        if(isClickPay){
            toResultActivity();
            finish();
        }
    }

    private void initClickListener(){
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap places only one order.
        RxView.clicks(mTvGoPay)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if(payWayBean == null) return;
                        isClickPay = true;
                        //下单
                        PayMoudleBean.ModulesBean bean = payWayBean.getModules().get(payWayPosition);
                        // For WX_APP, the PAYEASE and PALM channels go straight to the WeChat
                        // helper with the order number, type and user credentials, and other
                        // channels first fetch gateway parameters. Without WeChat available the
                        // flag is cleared, so onResume does not jump to the result page.
                        if(bean.getTradeType().equals("WX_APP")) {
                            if(WxUtils.isAvailableWeChat(YsPayActivity.this)) {
                                if(bean.getPayChannel().equals("PAYEASE") || bean.getPayChannel().equals("PALM")){
                                    TripartiteUtil.newWeChatPay(ordersn, type, user.getId(), user.getToken(), "");
                                }else{
                                    getPayParams();
                                }
                            }else{
                                isClickPay = false;
                            }
                        }else if(bean.getTradeType().equals("BALANCE")){
                            //1未设置支付密码 2设置
                            if(bean.getIsHasPayWord() == 1){
                                //设置密码
                                ToastUtils.showShort("您暂未设置过密码，请设置密码");
                                // With no password set, the flag is stored and
                                // PassWordMsgCodeDialog opens with the saved mobile number. Both
                                // dialogs report back through this activity's password callbacks,
                                // and both callbacks call toBalancePay.
                                SPUtils.putParam(LibApp.getInstance(),"isNeedWord", "1");
                                String mobile = (String) SPUtils.getParam(YsPayActivity.this, "mobile", "");
                                PassWordMsgCodeDialog dialog = new PassWordMsgCodeDialog(YsPayActivity.this, mobile);
                                dialog.setPayCallBack(YsPayActivity.this);
                                new XPopup.Builder(YsPayActivity.this)
                                        .autoOpenSoftInput(true)
                                        .asCustom(dialog)
                                        .show();
                            }else{
                                //输入密码
                                PassWordInputAndForgetDialog dialog = new PassWordInputAndForgetDialog(YsPayActivity.this);
                                dialog.setPayCallBack(YsPayActivity.this);
                                new XPopup.Builder(YsPayActivity.this)
                                        .autoOpenSoftInput(true)
                                        .asCustom(dialog)
                                        .show();
                            }
                        }else{
                            // Any other trade type, such as ALI_APP, goes through getPayParams and
                            // then onResponseGetPayParams.
                            getPayParams();
                        }
                    }
                });
    }

    private void startCountDownTime(long timer){
        if(this.timer == null){
            // Ticks every second. The timer is created only once, so later options responses
            // neither restart nor reset the countdown.
            this.timer = new CountDownTimer(timer,1000) {
                @Override
                public void onTick(long l) {
                    //去掉天和小时后剩余的毫秒数
                    long timeRemains = l - (l / 86400000) * 86400000 - (l %86400000 / 3600000) * 3600000;
                    // Worked example: l = 3,725,000 ms (1 h 2 min 5 s) leaves 125,000 ms after
                    // removing whole days and hours. That gives minutes 2 and seconds 5, shown as
                    // 02:05. Each part is zero-padded below 10, and hours are never displayed.
                    String minuteR = timeRemains / 60000 > 9 ? StringUtils.valueString(timeRemains / 60000) : "0"+timeRemains / 60000;
                    String secondR = (timeRemains - (60000 * (timeRemains / 60000))) / 1000 > 9 ? StringUtils.valueString((timeRemains - (60000 * (timeRemains / 60000))) / 1000) : "0" + (timeRemains - (60000 * (timeRemains / 60000))) / 1000;
                    LogUtil.Log("minuteR: " + minuteR + " secondR:" + secondR);
                    mTvCountTime.setText("支付剩余时间：" + minuteR + ":" + secondR);
                }
                // When time runs out the screen opens the result page but, unlike the other exits,
                // does not finish itself.
                @Override
                public void onFinish() {
                    //跳转支付结果
                    toResultActivity();
                }
            };
            this.timer.start();
        }
    }

    private void initPayWay(){
        List<PayMoudleBean.ModulesBean> list = payWayBean.getModules();

        // Each row shows the method's logo and name, and the selected icon goes on the row whose
        // adapter position equals payWayPosition.
        BaseQuickAdapter<PayMoudleBean.ModulesBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PayMoudleBean.ModulesBean, BaseViewHolder>(R.layout.item_pay_way) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, PayMoudleBean.ModulesBean bean) {
                ImageView icon_pay_logo = baseViewHolder.getView(R.id.icon_pay_logo);
                Context mContext = icon_pay_logo.getContext();
                GlideUtils.getInstance().with(mContext).displayImage(bean.getTypeLogo(), icon_pay_logo);
                baseViewHolder.setText(R.id.tv_pay_way, bean.getTypeName());

                //处理选中状态
                ImageView mRbPay = baseViewHolder.getView(R.id.cb);
                if (payWayPosition == baseViewHolder.getAdapterPosition()){
                    mRbPay.setBackgroundResource(R.mipmap.pay_dialog_selected);
                }else{
                    mRbPay.setBackgroundResource(R.mipmap.pay_dialog_unselect2);
                }
            }
        };
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPayWay.setLayoutManager(manager);
        recyclerViewPayWay.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(list);
        // A tap only moves payWayPosition and redraws every row so the selected icon moves;
        // payment reads the position when the pay button is pressed.
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payWayPosition = position;
                LogUtil.Log("position: " + position);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * <p>
     * 获取支付通道 - 常规链路
     * </p>
     */
    private void getPayMoudle(){
        // All three option requests send the same map with a fixed type of 148 and differ only in
        // which presenter method they call.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", ordersn);
        map.put("type", 148);
        map.put("moduleId", moudleId);
        getPresenter().getPayMoudle(map);
    }

    /**
     * <p>
     * 获取支付通道 - 酒店独有
     * </p>
     */
    private void getPayMoudle_hotle(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", ordersn);
        map.put("type", 148);
        map.put("moduleId", moudleId);
        getPresenter().getPayMoudle_hotle(map);
    }

    /**
     * <p>
     * 获取支付通道 - 铁路独有
     * </p>
     */
    private void getPayMoudle_railway(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", ordersn);
        map.put("type", 148);
        map.put("moduleId", moudleId);
        getPresenter().getPayMoudle_railway(map);
    }

    /**
     * <p>
     * 支付下单
     * </p>
     */
    private void getPayParams(){
        // Reads the currently selected module, so this must run after the options response, with
        // payWayPosition inside the list.
        PayMoudleBean.ModulesBean bean = payWayBean.getModules().get(payWayPosition);

        HashMap<String, Object> map = new HashMap();
        map.put("orderNo", ordersn);
        map.put("mchId", bean.getMchId());
        map.put("payChannel", bean.getPayChannel());
        map.put("tradeType", bean.getTradeType());
        map.put("appId", bean.getMchAppId());
        map.put("moduleId", moudleId);
        // Same hotel, railway or general choice as initData, so the order is placed on the
        // endpoint family that listed the options.
        if(type.equals(PayBusinessType.getTypeName(PayBusinessType.Type.hotel))) {
            getPresenter().getPayParams_hotle(map);
        }else if(isLocal()){
            getPresenter().getPayParams_railway(map);
        }else{
            getPresenter().getPayParams(map);
        }
    }

    /**
     * <p>
     * 支付下单 - 酒店独有
     * </p>
     */
    private void getPayParams_hotle(){
        PayMoudleBean.ModulesBean bean = payWayBean.getModules().get(payWayPosition);

        HashMap<String, Object> map = new HashMap();
        map.put("orderNo", ordersn);
        map.put("mchId", bean.getMchId());
        map.put("payChannel", bean.getPayChannel());
        map.put("tradeType", bean.getTradeType());
        map.put("appId", bean.getMchAppId());
        map.put("moduleId", moudleId);
    }

    @Override
    public void onResponseGetPayMoudle(PayMoudleBean payWayBean) {
        mTvPayAmout.setText(SpanUtil.create()
                .addAbsSizeSection("¥", 16)
                .addSection(payWayBean.getMoney())
                .getSpanStrBuilder());
        mTvShopName.setText(payWayBean.getPayName());

        // endTime arrives in seconds and is scaled to milliseconds. A time already passed is
        // clamped to 0, and a CountDownTimer with no time left finishes at once, which opens the
        // result page.
        long endTime = payWayBean.getEndTime() * 1000l;
        Date now = new Date();
        long residualTime = endTime - now.getTime();
        if(residualTime <= 0){
            residualTime = 0;
        }
        startCountDownTime(residualTime);
        // Stored after the header views update; initPayWay then builds the method list from this
        // bean's modules.
        this.payWayBean = payWayBean;
        initPayWay();
    }

    @Override
    public void onResponseGetPayParams(PayParamsBean payParamsBean) {
        // Routes the gateway response by the trade type and channel of the method selected when
        // pay was tapped.
        PayMoudleBean.ModulesBean bean = payWayBean.getModules().get(payWayPosition);
        String payChannel = bean.getPayChannel();
        String tradeType = bean.getTradeType();
        // WeChat parameters from the gateway body go to the WeChat helper and are dropped when
        // WeChat is unavailable; trade types other than WX_APP and ALI_APP do nothing here.
        if(tradeType.equals("WX_APP")) {
            if (WxUtils.isAvailableWeChat(this)) {
                PayParamsBean.GetwayBodyBean getwayBody = payParamsBean.getGetwayBody();
                TripartiteUtil.weChatPay(
                        getwayBody.getPartnerid(),
                        getwayBody.getPrepayid(),
                        getwayBody.getPackag(),
                        getwayBody.getNoncestr(),
                        getwayBody.getTimestamp(),
                        getwayBody.getSign()
                );
            }
        }else if(tradeType.equals("ALI_APP")){
            // The channel picks the mode number and payload: the sdkParams string for ALI and
            // PALM, the whole gateway body as JSON for UNION, the gateway URL for PAYEASE, and -1
            // with an empty payload for any other channel.
            switch (payChannel){
                case "ALI":
                case "PALM":
                    TripartiteUtil.aliPay(1, payParamsBean.getGetwayBody().getSdkParams());
                    break;
                case "UNION":
                    TripartiteUtil.aliPay(2, JSON.toJSONString(payParamsBean.getGetwayBody()));
                    break;
                case "PAYEASE":
                    TripartiteUtil.aliPay(4, payParamsBean.getGetwayUrl());
                    break;
                default:
                    TripartiteUtil.aliPay(-1, "");
                    break;
            }
        }
    }

    @Override
    public void onResponseBalancePay(BaseBean baseBean) {
        // A balance payment response sends the user to the result page and closes checkout.
        toResultActivity();
        finish();
    }

    public void toResultActivity(){

        // Modules 5, 6, 15 and 16 go to PayResultActivity and every other module to
        // NewPayResultActivity, both carrying redirectInfo and moudleId; greenChannel skips
        // ARouter interceptors.
        if(isToLocalResult()){
            ARouter.getInstance().build("/wallet/MyWallet/PayResultActivity")
                    .withString("redirectInfo",redirectInfo)
                    .withInt("moudleId",moudleId)
                    .greenChannel().navigation();
        }else {
            ARouter.getInstance().build("/wallet/MyWallet/NewPayResultActivity")
                    .withString("redirectInfo", redirectInfo)
                    .withInt("moudleId", moudleId)
                    .greenChannel().navigation();
        }
    }

    @Override
    public void onError(String messgae) {
        com.example.baselib.utils.utils.ToastUtils.show(this, messgae);
        // Request errors keep the user here with the empty state shown, whereas onPayError leaves
        // for the result page and finishes.
        mStateView.showEmpty();
    }

    @Override
    public void onPayError(String message) {
        com.example.baselib.utils.utils.ToastUtils.show(this, message);
        toResultActivity();
        finish();
    }

    @Override
    public void onClickForget() {

    }

    @Override
    public void enterPassWord(String pwd) {
        toBalancePay(pwd);
    }

    @Override
    public void onCallBackPassWord(String pwd) {
        //密码支付
        toBalancePay(pwd);
    }

    /**
     * <p>
     * 点击余额支付后，开始支付事宜
     * </p>
     * @param pwd
     */
    private void toBalancePay(String pwd) {
        // The loading state is shown before the request and stays up until the presenter calls
        // back.
        mStateView.showLoading();
        //获取加密后的word
        AesOrderBean aesOrderBean = new AesOrderBean();
        aesOrderBean.orderNo = ordersn;
        aesOrderBean.word = pwd;

        // The order number and password are serialized together as JSON and AES-encrypted, and
        // only the encrypted data and AESUtils.VIPARA as iv are sent.
        String str = JSON.toJSONString(aesOrderBean);//转转成json字符串

        // AES加密失败时传空
        String entryString = "";
        try {
            entryString = AESUtils.encrypt(str, "YOUR_AES_KEY_HERE");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("--tv_pay--", ordersn);

        //密码支付
        HashMap<String, Object> map = new HashMap<>();
        map.put("iv", AESUtils.VIPARA);
        map.put("encryptedData", entryString);
        getPresenter().newBalancePay(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching views or opening the result page
        // after the activity is destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
