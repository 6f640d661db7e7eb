/*
 * Shows the wallet's three amounts and links to income details, withdrawal records, card
 * management and a new withdrawal, each opened through an ARouter route. initView styles the
 * amount views, passes the status-bar placeholder to setStatusBarHeight and attaches the click
 * listeners. onResume asks the presenter for wallet data, and the presenter answers through
 * onGetWalletBean, which writes the figures into the views. Because the request sits in onResume,
 * the figures reload each time the screen returns to the foreground, for example after a
 * withdrawal screen is closed.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MyWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.MyWalletContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.MyWalletPresenter;
import com.lorvitix.androidneighborgroup.util.Utils;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/MyWalletActivity")
public class MyWalletActivity extends BaseMvpAppCompatActivity<MyWalletContract.IPresenter> implements MyWalletContract.IView {

    @BindView(R.id.statusBarPlaceHolder)
    View statusBarPlaceHolder;
    @BindView(R.id.backLl)
    LinearLayout backLl;
    @BindView(R.id.incomeDetailLl)
    LinearLayout incomeDetailLl;
    @BindView(R.id.withdrawalRecordLl)
    LinearLayout withdrawalRecordLl;
    @BindView(R.id.cardManagerLl)
    LinearLayout cardManagerLl;
    @BindView(R.id.withdrawBtn)
    Button withdrawBtn;

    @BindView(R.id.unit1Tv)
    TextView unit1Tv;
    @BindView(R.id.unit2Tv)
    TextView unit2Tv;
    @BindView(R.id.unit3Tv)
    TextView unit3Tv;
    @BindView(R.id.canWithdrawTv)
    TextView canWithdrawTv;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.withdrawEdTv)
    TextView withdrawEdTv;
    /**
     * Holds the last wallet data received from the presenter; it is null until the first
     * onGetWalletBean.
     */
    private MyWalletBean.DataBean dataBean;

    @Override
    protected boolean supportTitle() {
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
    }

    @Override
    protected void initView() {

        Utils.setDisplayTextTypeface(this, canWithdrawTv);

        Utils.setDisplayTextTypeface(this, totalTv);

        Utils.setDisplayTextTypeface(this, withdrawEdTv);

        setStatusBarHeight(statusBarPlaceHolder);

        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().getWalletBean();
    }

    private void initListener() {
        backLl.setOnClickListener(v -> finish());
        // The income-detail route passes incom_type as the string "0", not an int, so the
        // receiving screen must read it as a string extra; greenChannel on every route here skips
        // ARouter's interceptors.
        incomeDetailLl.setOnClickListener(v -> ARouter.getInstance()
                .build("/main/WalletIncomeRecordActivity")
                .withString("incom_type","0")
                .greenChannel()
                .navigation());
        withdrawalRecordLl.setOnClickListener(v -> ARouter.getInstance()
                .build("/main/WithdrawalRecordActivity")
                .greenChannel()
                .navigation());
        cardManagerLl.setOnClickListener(v -> ARouter.getInstance()
                .build("/main/BankCardManageActivity")
                .greenChannel()
                .navigation());
        withdrawBtn.setOnClickListener(v -> ARouter.getInstance()
                .build("/main/NewWithdrawActivity")
                .greenChannel()
                .navigation());
    }

    @Override
    public Class<? extends MyWalletContract.IPresenter> registerPresenter() {
        return MyWalletPresenter.class;
    }

    @Override
    public void onGetWalletBean(MyWalletBean.DataBean dataBean) {
        this.dataBean = dataBean;
        canWithdrawTv.setText(dataBean.getBalance());
        totalTv.setText(dataBean.getMoney());
        withdrawEdTv.setText(dataBean.getCash());
    }

    @Override
    public void onIsCash(String msg) {

    }
}
