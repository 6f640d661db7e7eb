/*
 * Shows whether the payment for orderNo went through. initData queries the presenter once and
 * starts an RxTimer that repeats the same query. Every answer lands in onResponseGetPayResult,
 * which sets the icon's selected state and the status text, and cancels the timer once pay_status
 * is 3. The back key, the title bar's left button and both buttons leave through
 * MyActivityManager.closeToMainPage; the detail button also posts EventSwitchTab(1) on the default
 * EventBus. onDestroy cancels the timer as well.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.rx.RxTimer;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.PayResultActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.PayResultActivityPresenter;
import com.lorvitix.androidneighborgroup.ui.message.EventSwitchTab;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;

import java.util.HashMap;

import mvp.ljb.kt.act.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/PayResultActivity")
public class PayResultActivity extends BaseMvpActivity<PayResultActivityContract.IPresenter> implements PayResultActivityContract.IView {

    @BindView(R.id.tv_pay_status)
    TextView mTvPayStatus;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_showDetail)
    TextView mTvShowDetail;

    private RxTimer rxTimer;
    /**
     * Set from the "orderNo" intent extra by ARouter injection; each result query sends it
     * unchanged.
     */
    String orderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result_activity;
    }

    @Override
    public Class<? extends PayResultActivityContract.IPresenter> registerPresenter() {
        return PayResultActivityPresenter.class;
    }

    @Override
    protected void initData() {
        super.initData();
        // The first query is sent directly, not left to the timer.
        getPayResult();
        startRxTimer();
    }

    private void getPayResult() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("orderNo", orderNo);
        getPresenter().getPayResult(hashMap);
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("支付结果");
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // Polls the payment result until it succeeds or the timer runs out
    private void startRxTimer() {
        // The null check keeps a second call from starting a second timer; since stopRxTimer
        // cancels without clearing the field, polling cannot be restarted after a stop.
        if (rxTimer == null) {
            rxTimer = new RxTimer();
            rxTimer.interval(30, 2, 2, new RxTimer.RxAction() {
                @Override
                public void action(long number) {
                    getPayResult();
                }
            });
        }

    }

    private void stopRxTimer() {
        if (rxTimer != null) {
            rxTimer.cancel();
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_showDetail})
    public void onClick(View view) {
        // Both buttons return to the main page; only the detail button also posts
        // EventSwitchTab(1) afterwards.
        switch (view.getId()) {
            case R.id.tv_showDetail:
                MyActivityManager.getInstance().closeToMainPage();
                EventBus.getDefault().post(new EventSwitchTab(1));
                break;
            case R.id.tv_back:
                MyActivityManager.getInstance().closeToMainPage();
                break;
        }
    }

    @Override
    public void onResponseGetPayResult(PayResultBean data) {
        // pay_status 3 is the only success value. For example, 3 selects the icon, shows the
        // success text and ends polling, while 1 shows the failure text and leaves the timer
        // running, so a later poll can still switch the screen to success.
        if (data.pay_status == 3) {
            iv_state.setSelected(true);
            mTvPayStatus.setText("支付成功");
            stopRxTimer();
        } else {
            iv_state.setSelected(false);
            mTvPayStatus.setText("支付失败");
        }
    }

    @Override
    public void onBackPressed() {
        MyActivityManager.getInstance().closeToMainPage();
        super.onBackPressed();
    }

    @Override
    public void onError(String code) {
        ToastUtils.show(PayResultActivity.this, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRxTimer();
    }
}
