/*
 * Displays a submitted order's number, creation time, address, recipient, phone and consumed
 * quota, all read from the submitOrderBean extra. The title-bar back, the back button and the
 * detail button all close back to the main page. The detail button also posts an EventSwitchTab
 * event.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SubmitOrderResultContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.SubmitOrderResultPresenter;
import com.lorvitix.androidneighborgroup.ui.message.EventSwitchTab;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;

import mvp.ljb.kt.act.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 普通提交订单结果页
 */
@Route(path = "/main/SubmitOrderResultActivity")
public class SubmitOrderResultActivity extends BaseMvpActivity<SubmitOrderResultContract.IPresenter> implements SubmitOrderResultContract.IView {
    @BindView(R.id.tv_orderSn)
    TextView mTvOrderSn;
    @BindView(R.id.tv_orderTime)
    TextView mTvOrderTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_receiveName)
    TextView mTvReceiveName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_pay)
    TextView mTvPay;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_showDetail)
    TextView mTvShowDetail;

    @Override
    public Class<? extends SubmitOrderResultContract.IPresenter> registerPresenter() {
        return SubmitOrderResultPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_order_result;
    }

    /**
     * This activity does not register itself on EventBus; it only posts.
     */
    @Override
    protected boolean supportEventBus() {
        return false;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("提交订单");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
        // Replaces the default title-bar back action, so leaving this page returns to the main
        // page.
        titleBar.setLeftClickListener(v -> MyActivityManager.getInstance().closeToMainPage());
    }

    /**
     * Filled by the ARouter injector from the "submitOrderBean" extra and must be non-null before
     * initView runs.
     */
    @Autowired
    SubmitOrderBean.DataBean submitOrderBean;


    @Override
    protected void initView() {
        // A full-width space separates the label from the order number, as in the recipient line
        // below.
        mTvOrderSn.setText("订单号：" + "　" + submitOrderBean.getOrder_sn());
        mTvOrderTime.setText("下单时间：" + submitOrderBean.getCreate_time());
        mTvAddress.setText(submitOrderBean.getRec_address());
        mTvReceiveName.setText("收货人：" + "　" + submitOrderBean.getRec_name());
        mTvPhone.setText("联系方式：" + submitOrderBean.getRec_phone());
        // The order amount is shown as the quota consumed.
        mTvPay.setText("消耗额度：" + submitOrderBean.getAmount());

    }

    @OnClick({R.id.tv_back, R.id.tv_showDetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                MyActivityManager.getInstance().closeToMainPage();
                break;
            // Closes to the main page first, then posts EventSwitchTab with 1.
            case R.id.tv_showDetail:
                MyActivityManager.getInstance().closeToMainPage();
                EventBus.getDefault().post(new EventSwitchTab(1));
                break;
        }
    }
}
