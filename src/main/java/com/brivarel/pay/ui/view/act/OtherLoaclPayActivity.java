/*
 * Checkout screen for one order whose number and module come in as intent extras. It asks the
 * presenter for the payment channel list, then shows the amount, shop name, a countdown and a
 * selectable list of channels. The pay button does different things by trade type: it can launch
 * WeChat directly, request gateway parameters and hand them to TripartiteUtil, or open a password
 * dialog for balance payment. The channel list response fills payWayBean, and item clicks set
 * payWayPosition; both the click handler and onResponseGetPayParams read them. Success, failure,
 * timer expiry and returning after a pay attempt all route to the result page.
 */
package com.brivarel.pay.ui.view.act;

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
import com.brivarel.pay.ui.contract.LocalPayContract;
import com.brivarel.pay.ui.presenter.LocalPayPresenter;
import com.brivarel.pay.util.TripartiteUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * 第三方支付
 */
public class OtherLoaclPayActivity extends BaseMvpActivity<LocalPayContract.IPresenter> implements LocalPayContract.IView,DismissCallBack, PassWordInputAndForgetDialog.CallBack {

    private TextView mTvShopName;
    private TextView mTvPayAmout;
    private TextView mTvCountTime;
    private TextView mTvGoPay;
    
    private RecyclerView recyclerViewPayWay;
    /**
     * Null until onResponseGetPayMoudle arrives, and the pay button ignores clicks while it is
     * null.
     */
    private PayMoudleBean payWayBean;
    private CountDownTimer timer;

    /**
     * Index into payWayBean.getModules(), so the first channel is preselected.
     */
    private int payWayPosition = 0;

    String ordersn;//订单编号
    /**
     * Filled by the generated injector, then sent in the channel query, in the parameter request
     * and to the result page.
     */
    int moudleId;
    String redirectInfo;

    /**
     * Only forwarded to TripartiteUtil.newWeChatPay on the PAYEASE WeChat path.
     */
    String type;

    private UserBean user;
    /**
     * Set on any pay click handled once the list has loaded, whatever the channel; onResume then
     * treats the next resume as the end of the attempt.
     */
    private boolean isClickPay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yspay;
    }

    @Override
    public Class<? extends LocalPayContract.IPresenter> registerPresenter() {
        return LocalPayPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("收银台");
    }

    @Override
    protected void initView() {
        super.initView();
        mTvShopName = findViewById(R.id.tv_shop_name);
        mTvPayAmout = findViewById(R.id.tv_pay_amout);
        mTvCountTime = findViewById(R.id.tv_count_time);
        mTvGoPay = findViewById(R.id.tv_go_pay);
        recyclerViewPayWay = findViewById(R.id.recyclerView);
        // Loaded before the listener is installed because the PAYEASE WeChat path reads the user's
        // id and token.
        user = SPUtils.getUser(this);
        initClickListener();
    }

    @Override
    protected void initData() {
        super.initData();
        getPayMoudle();// 支付通道查询
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Once a payment was started, the next resume opens the result page and closes this
        // screen; the outcome is not checked here.
        if (isClickPay){
            toResultActivity();
            finish();
        }
    }

    private void initClickListener() {
        // throttleFirst passes only the first click in each 2-second window. For example, taps at
        // 0s, 1s and 2.5s handle only the 0s and 2.5s taps.
        RxView.clicks(mTvGoPay)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        if (payWayBean == null) return;
                        isClickPay = true;
                        // 立即支付
                        if (payWayBean.getModules().get(payWayPosition).getTradeType().equals("WX_APP")) {
                            if (payWayBean.getModules().get(payWayPosition).getPayChannel().equals("PAYEASE")){
                                Log.i("wxType", "accept: type =====" + type);
                                TripartiteUtil.newWeChatPay(ordersn,type,user.getId(),user.getToken(),"");
                            }else {
                                getPayParams();
                            }
                        } else if (payWayBean.getModules().get(payWayPosition).getTradeType().equals("BALANCE")) {
                            //余额支付
                            if (payWayBean.getModules().get(payWayPosition).getIsHasPayWord() == 1) {
                                ToastUtils.showShort("您暂未设置过密码，请设置密码");
                                SPUtils.putParam(LibApp.getInstance(), "isNeedWord", "1");
                                String mobile = (String) SPUtils.getParam(OtherLoaclPayActivity.this, "mobile", "");
                                PassWordMsgCodeDialog dialog = new PassWordMsgCodeDialog(OtherLoaclPayActivity.this,mobile);
                                dialog.setPayCallBack(OtherLoaclPayActivity.this);
                                new XPopup.Builder(OtherLoaclPayActivity.this)
                                        .autoOpenSoftInput(true)
                                        .asCustom(dialog)
                                        .show();
                            } else {
                                PassWordInputAndForgetDialog dialog = new PassWordInputAndForgetDialog(OtherLoaclPayActivity.this);
                                dialog.setPayCallBack(OtherLoaclPayActivity.this);
                                new XPopup.Builder(OtherLoaclPayActivity.this)
                                        .autoOpenSoftInput(true)
                                        .asCustom(dialog)
                                        .show();
                            }
                        } else {
                            // Any other trade type, ALI_APP included, needs gateway parameters
                            // first; the reply arrives in onResponseGetPayParams.
                            getPayParams();
                        }
                    }
                });
    }


    /**
     * 开启支付倒计时
     *
     * @param millisInFuture 支付时间
     */
    private void startCountDownTime(long millisInFuture) {
        // The timer is built only once, so a later channel-list response will not restart or
        // change the countdown.
        if (null == timer) {

            timer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Milliseconds per minute, hour and day.
                    long mss = 1000 * 60;
                    long hh = 1000 * 60 * 60;
                    long dd = 1000 * 60 * 60 * 24;

                    // Example: 3,725,000 ms gives day 0, hour 1, minute 2, second 5. Only minutes
                    // and seconds are displayed, so the text reads "02:05".
                    long day = millisUntilFinished / dd;
                    long hour = (millisUntilFinished - day * dd) / hh;
                    long minute = (millisUntilFinished - day * dd - hour * hh) / mss;
                    long second = (millisUntilFinished - day * dd - hour * hh - minute * mss) / 1000;

                    // Pads single digits, so 5 becomes "05".
                    String strMinute = minute < 10 ? "0" + minute : StringUtils.valueString(minute);
                    String strSecond = second < 10 ? "0" + second : StringUtils.valueString(second);
                    LogUtil.Log("minuteR: " + strMinute + " secondR:" + strSecond);
                    mTvCountTime.setText("支付剩余时间：" + strMinute + ":" + strSecond);
                }

                @Override
                public void onFinish() {
                    // On expiry it only navigates to the result page; this activity stays open.
                    toResultActivity();
                }
            };
            timer.start();
        }
    }


    /**
     * Needs payWayBean to be set first, which onResponseGetPayMoudle does.
     */
    private void initPayWay() {
        List<PayMoudleBean.ModulesBean> list = payWayBean.getModules();

        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<PayMoudleBean.ModulesBean, BaseViewHolder>(R.layout.item_pay_way) {
            @Override
            protected void convert(BaseViewHolder holder, PayMoudleBean.ModulesBean item) {
                ImageView viewById = holder.getView(R.id.icon_pay_logo);
                GlideUtils.getInstance().with(viewById.getContext()).displayImage(item.getTypeLogo(), viewById);
                holder.setText(R.id.tv_pay_way, item.getTypeName());
                ImageView checkBox = holder.getView(R.id.cb);

                // Only the row whose adapter position matches payWayPosition gets the selected
                // icon.
                if (payWayPosition == holder.getAdapterPosition()) {
                    checkBox.setBackgroundResource(R.mipmap.pay_dialog_selected);
                } else {
                    checkBox.setBackgroundResource(R.mipmap.pay_dialog_unselect2);
                }
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewPayWay.setLayoutManager(linearLayoutManager);
        recyclerViewPayWay.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(list);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payWayPosition = position;
                LogUtil.Log("position: " + position);
                // Rebinding every row clears the old row's selected icon and marks the new one.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 获取支付渠道列表
     */
    private void getPayMoudle() {
        // Sends the order number, the fixed type value 148 and the module id. The answer is
        // delivered to onResponseGetPayMoudle.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderNo", ordersn);
        map.put("type", 148);
        map.put("moduleId", moudleId);
        getPresenter().getPayMoudle(map);
    }

    /**
     * 第三方下单
     */
    private void getPayParams() {
        // Builds the request from the channel selected at click time: merchant id, channel, trade
        // type and app id.
        PayMoudleBean.ModulesBean modulesBean = payWayBean.getModules().get(payWayPosition);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("orderNo", ordersn);
        map.put("mchId", modulesBean.getMchId());
        map.put("payChannel", modulesBean.getPayChannel());
        map.put("tradeType", modulesBean.getTradeType());
        map.put("appId", modulesBean.getMchAppId());
        map.put("moduleId", moudleId);

        getPresenter().getPayParams(map);
    }

    /**
     * 支付渠道列表
     */
    @Override
    public void onResponseGetPayMoudle(PayMoudleBean bean) {
        // The amount gets a "¥" prefix drawn at absolute size 16.
        mTvPayAmout.setText(SpanUtil.create().addAbsSizeSection("¥",16).addSection(bean.getMoney()).getSpanStrBuilder());
        mTvShopName.setText(bean.getPayName());

        // The end time is in seconds, so it is scaled to milliseconds. If it is already past, the
        // difference is clamped to 0, giving a zero-length countdown.
        long endTime = bean.getEndTime() * 1000l;
        long nowTime = new Date().getTime();
        long longTime = endTime - nowTime;
        startCountDownTime(Math.max(longTime, 0l));
        // Assigned before initPayWay because that method reads it; this also unlocks the pay
        // button.
        this.payWayBean = bean;
        initPayWay();
    }


    /**
     * 第三方支付参数
     */
    @Override
    public void onResponseGetPayParams(PayParamsBean bean) {
        // Reads the selection at response time, so a channel picked after the request was sent
        // decides how the reply is used.
        PayMoudleBean.ModulesBean modulesBean = payWayBean.getModules().get(payWayPosition);
        String payChannel = modulesBean.getPayChannel();
        String string = "";
        String tradeType = modulesBean.getTradeType();
        // For WeChat, the gateway body's partner id, prepay id, package, nonce, timestamp and
        // signature go straight to TripartiteUtil.weChatPay.
        if (tradeType.equals("WX_APP")) {
            //微信
            PayParamsBean.GetwayBodyBean getwayBody = bean.getGetwayBody();
            TripartiteUtil.weChatPay(getwayBody.getPartnerid(),
                    getwayBody.getPrepayid(), getwayBody.getPackag(),
                    getwayBody.getNoncestr(), getwayBody.getTimestamp(), getwayBody.getSign());
        } else if (tradeType.equals("ALI_APP")) {
            //支付宝
            int payType = -1;
            // Chooses the code and payload passed to aliPay: ALI uses 1 with sdkParams, UNION uses
            // 2 with the whole gateway body as JSON, and PAYEASE uses 4 with the gateway URL. Any
            // other channel keeps -1 and an empty string.
            if (payChannel.equals("ALI")) {
                string = bean.getGetwayBody().getSdkParams();
                payType = 1;
            } else if (payChannel.equals("UNION")) {
                // 银联
                payType = 2;
                string = JSON.toJSONString(bean.getGetwayBody());
            } else if (payChannel.equals("PAYEASE")) {
                payType = 4;
                string = bean.getGetwayUrl();
            }
            TripartiteUtil.aliPay(payType, string);
        }
    }

    /**
     * 余额支付
     */
    @Override
    public void onResponseBalancePay(BaseBean bean) {
        // Balance payment succeeded, so it shows the result page and closes the checkout.
        toResultActivity();
        finish();
    }

    public void toResultActivity() {
        // Passes redirectInfo and moudleId on. greenChannel makes ARouter skip its interceptors
        // for this route.
        ARouter.getInstance()
                .build("/wallet/MyWallet/PayResultActivity")
                .withString("redirectInfo", redirectInfo)
                .withInt("moudleId",moudleId)
                .greenChannel()
                .navigation();
    }

    @Override
    public void onError(String e) {
        com.example.baselib.utils.utils.ToastUtils.show(this, e);
        // Any presenter error shows a toast and switches the state view to empty.
        mStateView.showEmpty();
    }

    @Override
    public void onPayError(String msg) {
        //支付失败
        com.example.baselib.utils.utils.ToastUtils.show(this,msg);
        // A failed payment still goes to the result page, and the checkout is closed.
        toResultActivity();
        finish();
    }

    @Override
    public void onClickForget() {

    }

    @Override
    public void enterPassWord(String passWord) {
        // Both password callbacks feed the same balance-payment request.
        toBalancePay(passWord);
    }

    @Override
    public void onCallBackPassWord(String pwd) {
        toBalancePay(pwd);
    }

    /**
     * 余额支付
     *
     * @param passWord 支付密码
     */
    private void toBalancePay(String passWord) {
        // The loading state stays until the presenter answers through onResponseBalancePay,
        // onPayError or onError.
        mStateView.showLoading();
        // The order number and password are serialized to JSON, AES-encrypted, and sent with the
        // iv constant from AESUtils.
        AesOrderBean orderBean = new AesOrderBean();
        orderBean.orderNo = ordersn;
        orderBean.word = passWord;

        String string = JSON.toJSONString(orderBean);
        String encrypt = "";
        // If encryption throws, encryptedData stays an empty string and the request is still sent.
        try {
            encrypt = AESUtils.encrypt(string, "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("--tv_pay--", ordersn + "===" + encrypt);
        HashMap<String, Object> map = new HashMap<>();
        map.put("iv", AESUtils.VIPARA);
        map.put("encryptedData", encrypt);

        getPresenter().newBalancePay(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from opening the result page after this screen is destroyed;
        // clearing the field drops the reference.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
