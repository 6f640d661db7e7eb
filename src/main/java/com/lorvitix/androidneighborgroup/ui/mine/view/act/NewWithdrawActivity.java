/*
 * Lets the user withdraw part of the wallet balance after checks on the typed amount, and drives a
 * chain of presenter calls that ends on a success screen. initView requests the withdrawable data,
 * and onGetWithdraw stores it and fills the input with the full balance. submitWithdraw validates
 * the amount and calls isCash. Then onIsCash requests newwithdrawCheckCode, onWithdrawCheckCode
 * calls isCash again, and onNewSendWithdraw opens the success route and closes this screen. The
 * withdrawMoney field carries the last submitted amount across these callbacks.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WithdrawPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

//新的提现界面
@Route(path = "/main/NewWithdrawActivity")
public class NewWithdrawActivity extends BaseMvpAppCompatActivity<WithdrawContract.IPresenter> implements WithdrawContract.IView {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.personalBankRl)
    RelativeLayout personalBankRl;
    @BindView(R.id.bankCardNameTv1)
    TextView bankCardNameTv1;
    @BindView(R.id.bindBankCardTv)
    TextView bindBankCardTv;
    @BindView(R.id.bankCardLl1)
    LinearLayout bankCardLl1;
    @BindView(R.id.inputMoneyTt)
    TextView inputMoneyTt;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;

    /**
     * Null until onGetWithdraw runs; while it is null, submitWithdraw does nothing and shows no
     * message.
     */
    private WithdrawBean.DataBean dataBean;
    Double withdrawMoney;


    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("提现");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newwithdraw;
    }

    @Override
    public Class<? extends WithdrawContract.IPresenter> registerPresenter() {
        return WithdrawPresenter.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        getPresenter().getWithdraw();
        confirmBtn.setOnClickListener(v -> submitWithdraw());
        confirmBtn.setSelected(true);
    }

    private void submitWithdraw() {
        try {
            // Empty or non-numeric text throws NumberFormatException and shows the invalid-amount
            // toast; because of trim, " 150 " parses to 150.0.
            withdrawMoney = Double.valueOf(inputMoneyTt.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入正确的提现金额");
            return;
        }
        // Amounts below 100 stop here, so 99.5 is rejected while exactly 100 passes.
        if (withdrawMoney < 100) {
            ToastUtil.show(this, "提现金额必须大于100");
            return;
        }
        if (dataBean == null) {
            return;
        }
        if (withdrawMoney > dataBean.getBalance()) {
            ToastUtil.show(this, "提现金额大于可提金额");
            return;
        }
        // The Double is sent in its string form, so an input of 150 goes out as "150.0".
        getPresenter().isCash(withdrawMoney + "");

    }


    @Override
    public void onGetWithdraw(WithdrawBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // String concatenation puts the balance in both the input and the display, so the user
        // starts from the full amount.
        inputMoneyTt.setText(dataBean.getBalance()+"");
        moneyTv.setText(dataBean.getBalance()+"");
    }

    @Override
    public void onWithdrawCheckCode() {
        getPresenter().isCash(withdrawMoney + "");
    }

    @Override
    public void onIsCash() {
        getPresenter().newwithdrawCheckCode(withdrawMoney + "");
    }

    @Override
    public void onNewSendWithdraw() {//新提现接口
        ARouter.getInstance().build("/main/WithdrawalSuccessActivity").greenChannel().navigation();
        finish();
    }

    @Override
    public void onSendVerify() {

    }

    @Override
    public void onSendWithdraw() {

    }
}
