/*
 * Wallet overview screen that asks its presenter for balance data in initData and writes three
 * amounts into text views when the reply arrives. It opts out of the base title bar and supplies
 * its own back row and status-bar spacer. The four clickable views lead either to the record list,
 * filtered by an int "type" extra, or to MyIncomeActivity.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceWalletContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BalanceWalletPresenter;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.math.RoundingMode;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * description: 余额钱包
 */
@Route(path = "/main/BalanceWalletActivity")
public class BalanceWalletActivity extends BaseMvpActivity<BalanceWalletContract.IPresenter> implements BalanceWalletContract.IView {
    @BindView(R.id.statusBarPlaceHolder)
    View view;
    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.layout_record_income)
    LinearLayout layout_record_income;
    @BindView(R.id.tv_money_can_use)
    TextView tv_money_can_use;
    @BindView(R.id.tv_money_total)
    TextView tv_money_total;
    @BindView(R.id.tv_money_used)
    TextView tv_money_used;
    @BindView(R.id.bt)
    Button bt;

    @BindView(R.id.layout_record_used)
    LinearLayout layout_record_used;

    @Override
    public Class<? extends BalanceWalletContract.IPresenter> registerPresenter() {
        return BalanceWalletPresenter.class;
    }

    /**
     * Returning false opts out of the base class's title bar, so this layout supplies its own back
     * row and statusBarPlaceHolder spacer.
     */
    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_wallet;
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarHeight(view);
        Utils.setDisplayTextTypeface(this, tv_money_can_use);
        Utils.setDisplayTextTypeface(this, tv_money_total);
        Utils.setDisplayTextTypeface(this, tv_money_used);
    }

    @Override
    protected void initData() {
        super.initData();
        // The only balance request on this screen; the reply arrives in
        // onResponseGetBalanceWalletData, and failures arrive in onError.
        getPresenter().getBalanceWalletData();
    }

    /**
     * Both record rows open the same BalanceWalletRecordActivity; the int extra "type" is 1 for
     * the income row and 0 for the used row.
     */
    @OnClick({R.id.layout_back, R.id.layout_record_income, R.id.bt, R.id.layout_record_used})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_record_income:
                ARouter.getInstance().build("/main/BalanceWalletRecordActivity")
                        .withInt("type", 1)
                        .greenChannel()
                        .navigation();
                break;
            case R.id.bt:
                // bt leads to MyIncomeActivity, not to a record list.
                ARouter.getInstance().build("/main/MyIncomeActivity").greenChannel().navigation();
                break;
            case R.id.layout_record_used:
                ARouter.getInstance().build("/main/BalanceWalletRecordActivity")
                        .withInt("type", 0)
                        .greenChannel()
                        .navigation();
                break;
        }
    }

    @Override
    public void onResponseGetBalanceWalletData(BalanceWalletBean bean) {
        // Amounts are shown at two decimals, rounded half up, so 12.5 shows as "12.50".
        tv_money_can_use.setText(bean.getBalance_word().setScale(2, RoundingMode.HALF_UP).toString());
        tv_money_total.setText(bean.getMoney_word().setScale(2, RoundingMode.HALF_UP).toString());
        tv_money_used.setText(bean.getUsed().setScale(2, RoundingMode.HALF_UP).toString());
    }

    /**
     * Failures are only shown as a toast, and the three amount views keep whatever text they
     * already had.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
    }
}
