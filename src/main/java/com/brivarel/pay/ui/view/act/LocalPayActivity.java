/*
 * Shows a checkout screen for one order. initData asks the presenter for the order's payment ways,
 * and onResponseGetPayMoudle fills in the amount, the shop name and a countdown, then lists the
 * ways in a RecyclerView. The pay button reads the chosen way through payWayBean and
 * payWayPosition. It then launches a payment directly, fetches gateway parameters whose response
 * drives TripartiteUtil, or opens a password dialog whose callback sends an encrypted balance
 * payment. Success, payment errors, countdown expiry and a resume after a pay tap all lead to the
 * result screen through toResultActivity.
 */
package com.brivarel.pay.ui.view.act;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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

public class LocalPayActivity extends BaseMvpActivity<LocalPayContract.IPresenter> implements LocalPayContract.IView, DismissCallBack, PassWordInputAndForgetDialog.CallBack {

    private TextView mTvShopName, mTvPayAmout, mTvCountTime, mTvGoPay;
    private RecyclerView recyclerViewPayWay;
    /**
     * Filled from the route extras by the generated injector before initData runs, so getPayMoudle
     * can send the order number and module id.
     */
    @Autowired(name = "ordersn")
    String ordersn;
    @Autowired(name = "moudleId")
    int moudleId;
    @Autowired(name = "redirectInfo")
    String redirectInfo;
    @Autowired(name = "type")
    String type;


    /**
     * Index into payWayBean's module list for the selected way; it starts at 0, so the first
     * listed way is preselected.
     */
    private int payWayPosition = 0;
    /**
     * Stays null until the first pay-way response arrives, which is why pay taps are ignored
     * before then.
     */
    private PayMoudleBean payWayBean;
    private UserBean user;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yspay;
    }

    private CountDownTimer timer;
    /**
     * Set on every accepted pay tap so that the next onResume treats the user as returning from
     * payment and moves to the result screen.
     */
    private boolean isClickPay = false;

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
        user = SPUtils.getUser(this);
        initClickListener();
    }

    @Override
    protected void initData() {
        super.initData();
        getPayMoudle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from an external payment app lands here. Once a pay tap has happened, the
        // result screen decides the outcome, so this screen closes.
        if (isClickPay) {
            toResultActivity();
            finish();
        }
    }

    private void initClickListener() {
        // throttleFirst lets through only the first tap in each 2-second window, so a double tap
        // cannot start two payments.
        RxView.clicks(mTvGoPay).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<kotlin.Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                if (payWayBean == null) {
                    return;
                }
                isClickPay = true;
                PayMoudleBean.ModulesBean bean = payWayBean.getModules().get(payWayPosition);
                // WX_APP via PAYEASE launches the payment straight from the order number and the
                // user's id and token, with no gateway-parameter request. WX_APP on other channels
                // fetches parameters first.
                if (bean.getTradeType().equals("WX_APP")) {
                    if (bean.getPayChannel().equals("PAYEASE")) {
                        Log.i("wxType", "accept: type =====" + type);
                        TripartiteUtil.newWeChatPay(ordersn, type, user.getId(), user.getToken(), "");
                    } else {
                        getPayParams();
                    }
                } else if (bean.getTradeType().equals("BALANCE")) {
                    // A flag of 1 leads to the set-password dialog with an SMS code, sent to the
                    // stored "mobile" value. Otherwise the existing password is asked for. Either
                    // dialog calls back into toBalancePay.
                    if (bean.getIsHasPayWord()==1){
                        ToastUtils.showShort("您暂未设置过密码，请设置密码");
                        SPUtils.putParam(LibApp.getInstance(),"isNeedWord","1");
                        String mobile = (String) SPUtils.getParam(LocalPayActivity.this, "mobile","");
                        PassWordMsgCodeDialog passWordMsgCodeDialog = new PassWordMsgCodeDialog(LocalPayActivity.this,mobile);
                        passWordMsgCodeDialog.setPayCallBack(LocalPayActivity.this);
                        new XPopup.Builder(LocalPayActivity.this).autoOpenSoftInput(true).asCustom(passWordMsgCodeDialog).show();

                    }else {
                        PassWordInputAndForgetDialog passWordInputAndForgetDialog = new PassWordInputAndForgetDialog(LocalPayActivity.this);
                        passWordInputAndForgetDialog.setPayCallBack(LocalPayActivity.this);
                        new XPopup.Builder(LocalPayActivity.this).autoOpenSoftInput(true).asCustom(passWordInputAndForgetDialog).show();

                    }

                } else {
                    // Every other trade type goes through the server for gateway parameters,
                    // handled in onResponseGetPayParams.
                    getPayParams();
                }
            }
        });
    }

    private void startCountDownTime(long time) {
        // The timer is built only once, so a repeated pay-way response does not restart or
        // duplicate the countdown.
        if (timer == null) {
            timer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Splits the remaining time into units but shows only minutes and seconds. For
                    // 3,725,000 ms: 0 days, 1 hour, 125,000 ms gives 2 minutes, then 5 seconds,
                    // shown as "02:05".
                    long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                    long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    long second = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                    String minuteR = minutes > 9 ? StringUtils.valueString(minutes) : "0" + minutes;
                    String secondR = second > 9 ? StringUtils.valueString(second) : "0" + second;
                    LogUtil.Log("minuteR: " + minuteR + " secondR:" + secondR);
                    mTvCountTime.setText("支付剩余时间：" + minuteR + ":" + secondR);
                }

                @Override
                public void onFinish() {
                    // Expiry opens the result screen but, unlike the other paths, leaves this
                    // activity open.
                    toResultActivity();
                }
            };
            timer.start();
        }

    }

    private void initPayWay() {
        List<PayMoudleBean.ModulesBean> data = payWayBean.getModules();
        BaseQuickAdapter<PayMoudleBean.ModulesBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<PayMoudleBean.ModulesBean, BaseViewHolder>(R.layout.item_pay_way) {
            @Override
            protected void convert(BaseViewHolder holder, PayMoudleBean.ModulesBean bean) {
                ImageView iv = holder.getView(R.id.icon_pay_logo);
                GlideUtils.getInstance().with(iv.getContext()).displayImage(bean.getTypeLogo(), iv);
                holder.setText(R.id.tv_pay_way, bean.getTypeName());
                ImageView cb = holder.getView(R.id.cb);
                // Only the row at payWayPosition gets the selected icon. Rows are redrawn on each
                // selection change, so exactly one row looks selected.
                if (payWayPosition == holder.getAdapterPosition()) {
                    cb.setBackgroundResource(R.mipmap.pay_dialog_selected);
                } else {
                    cb.setBackgroundResource(R.mipmap.pay_dialog_unselect2);

                }
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewPayWay.setLayoutManager(manager);
        recyclerViewPayWay.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(data);
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                payWayPosition = position;
                LogUtil.Log("position: " + position);
                // A full refresh is needed because both the old and the new selected rows must
                // change their icon.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取支付方式
     */
    private void getPayMoudle() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", ordersn);
        // Sent as a fixed value alongside the order number and module id.
        map.put("type", 148);
        map.put("moduleId", moudleId);
        getPresenter().getPayMoudle(map);
    }

    /**
     * 获取支付参数
     */
    private void getPayParams() {
        // Uses the way selected at tap time. The merchant id, channel, trade type and app id all
        // come from that one module entry.
        PayMoudleBean.ModulesBean bean = payWayBean.getModules().get(payWayPosition);
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", ordersn);
        map.put("mchId", bean.getMchId());
        map.put("payChannel", bean.getPayChannel());
        map.put("tradeType", bean.getTradeType());
        map.put("appId", bean.getMchAppId());
        map.put("moduleId", moudleId);
        getPresenter().getPayParams(map);
    }

    @Override
    public void onResponseGetPayMoudle(PayMoudleBean bean) {
        mTvPayAmout.setText(SpanUtil.create().addAbsSizeSection("¥", 16)
                .addSection(bean.getMoney())
                .getSpanStrBuilder());
        mTvShopName.setText(bean.getPayName());
        // endTime is in seconds and is scaled to milliseconds before the current time is
        // subtracted. An end time already past is clamped to 0, so the CountDownTimer finishes at
        // once and opens the result screen.
        long between = bean.getEndTime() * 1000 - new Date().getTime();
        startCountDownTime(between <= 0 ? 0 : between);
        // Stored before initPayWay, which reads the module list from this field.
        this.payWayBean = bean;
        initPayWay();
    }

    @Override
    public void onResponseGetPayParams(PayParamsBean bean) {
        // Re-reads the selection when the response arrives, so the branch follows whichever way is
        // selected at that moment.
        PayMoudleBean.ModulesBean moduleBean = payWayBean.getModules().get(payWayPosition);
        String payChannel = moduleBean.getPayChannel();
        String tradeType = moduleBean.getTradeType();
        if (tradeType.equals("WX_APP")) {
            PayParamsBean.GetwayBodyBean getwayBody = bean.getGetwayBody();
            // WX_APP hands the six gateway body fields to the payment SDK call in the order
            // TripartiteUtil.weChatPay expects.
            TripartiteUtil.weChatPay(getwayBody.getPartnerid(), getwayBody.getPrepayid(), getwayBody.getPackag(), getwayBody.getNoncestr(), getwayBody.getTimestamp(), getwayBody.getSign());
        } else if (tradeType.equals("ALI_APP")) {
            String aliNo = "";
            int type = -1;
            // The payload and its numeric code depend on the channel. ALI sends the sdkParams
            // string with 1, UNION sends the whole gateway body serialised to JSON with 2, and
            // PAYEASE sends the gateway URL with 4. Any other channel keeps the initial values.
            if (payChannel.equals("ALI")) {
                aliNo = bean.getGetwayBody().getSdkParams();
                type = 1;
            } else if (payChannel.equals("UNION")) {
                aliNo = JSON.toJSONString(bean.getGetwayBody());
                type = 2;
            } else if (payChannel.equals("PAYEASE")) {
                aliNo = bean.getGetwayUrl();
                type = 4;
            }
            TripartiteUtil.aliPay(type, aliNo);

        }
    }

    @Override
    public void onResponseBalancePay(BaseBean bean) {
        // A successful balance payment needs no external app, so it goes straight to the result
        // screen and closes this one.
        toResultActivity();
        finish();
    }

    public void toResultActivity() {
        // greenChannel skips ARouter interceptors for this route. redirectInfo and moudleId are
        // passed through unchanged from this screen's own extras.
        ARouter.getInstance().build("/wallet/MyWallet/NewPayResultActivity")
                .withString("redirectInfo", redirectInfo)
                .withInt("moudleId",moudleId)
                .greenChannel().navigation();
    }

    @Override
    public void onError(String msg) {
        com.example.baselib.utils.utils.ToastUtils.show(this, msg);
        // A failed request leaves the page in its empty state rather than showing partial data.
        mStateView.showEmpty();
    }

    @Override
    public void onPayError(String msg) {
        com.example.baselib.utils.utils.ToastUtils.show(this, msg);
        // A payment error still ends on the result screen, which is then left to show the outcome.
        toResultActivity();
        finish();
    }

    @Override
    public void onClickForget() {

    }

    @Override
    public void enterPassWord(String password) {
        /**
         * 输入密码的方式
         */
        toBalancePay(password);
    }

    /**
     * Both password callbacks end in the same balance-payment request.
     */
    @Override
    public void onCallBackPassWord(String password) {
        toBalancePay(password);
    }

    private void toBalancePay(String pass) {

        // The loading state stays up until the presenter answers with onResponseBalancePay,
        // onError or onPayError.
        mStateView.showLoading();
        AesOrderBean bean = new AesOrderBean();
        bean.orderNo = ordersn;
        bean.word = pass;
        // The order number and password are serialised together and encrypted as one JSON payload,
        // so neither is sent in plain form in the map.
        String json = JSON.toJSONString(bean);
        String encryptedData = "";
        try {
            // If encryption throws, the stack trace is printed and the request is still sent, with
            // encryptedData left at its initial value.
            encryptedData = AESUtils.encrypt(json, "YOUR_AES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("--tv_pay--", "orderNo: " + ordersn);
        HashMap<String, Object> map = new HashMap<>();
        // The IV constant from AESUtils is sent next to the ciphertext so the receiving side can
        // decrypt it.
        map.put("iv", AESUtils.VIPARA);
        map.put("encryptedData", encryptedData);
        getPresenter().newBalancePay(map);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to views and onFinish from navigating after the
        // activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
