/*
 * Shows whether the recharge order in orderNo has been paid. initData sends one result query and
 * starts an RxTimer that repeats it. onResponseGetPayResult sets the icon and state text, and
 * cancels the timer once pay_status is 3. The back key, the title bar's left button and the back
 * button all return to the main page through MyActivityManager, and onDestroy cancels the timer.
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
import com.lorvitix.androidneighborgroup.ui.home.contract.RechargeResultContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.RechargeResultPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;

import java.util.HashMap;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/RechargeResultActivity")
public class RechargeResultActivity extends BaseMvpActivity<RechargeResultContract.IPresenter> implements RechargeResultContract.IView {
    /**
     * Saved in initCommonTitleBar so initView can set the title; that order must hold, or titleBar
     * is null.
     */
    private TitleBar titleBar;
    private RxTimer rxTimer;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_back)
    TextView tv_back;
    /**
     * Set from the "orderNo" intent extra; RechargeNewActivity supplies the order number it
     * created.
     */
    String orderNo;

    @Override
    public Class<? extends RechargeResultContract.IPresenter> registerPresenter() {
        return RechargeResultPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through onBackPressed so the title button also closes to the main page.
                onBackPressed();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("额度充值");
    }

    @Override
    protected void initData() {
        super.initData();
        getPayResult();
        startRxTimer();
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                MyActivityManager.getInstance().closeToMainPage();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_result;
    }

    @Override
    public void onResponseGetPayResult(PayResultBean data) {
        // Only pay_status 3 counts as paid; for example, status 1 shows the failure text with an
        // unselected icon and keeps polling.
        if (data.pay_status == 3) {
            tv_state.setText("支付成功");
            iv_state.setSelected(true);
            stopRxTimer();
        } else {
            iv_state.setSelected(false);
            tv_state.setText("支付失败");
        }
    }

    @Override
    public void onError(String code) {
        ToastUtils.show(RechargeResultActivity.this, code);
    }

    // Polls the payment result until it succeeds or the timer runs out
    private void startRxTimer() {
        // The null check prevents a second timer; stopRxTimer does not clear the field, so a
        // cancelled timer is never replaced.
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

    private void getPayResult() {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("orderNo", orderNo);
        getPresenter().getPayResult(hashMap);
    }

    @Override
    public void onBackPressed() {
        // closeToMainPage runs before the default back handling.
        MyActivityManager.getInstance().closeToMainPage();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled first, ahead of the superclass teardown.
        stopRxTimer();
        super.onDestroy();
    }


}
