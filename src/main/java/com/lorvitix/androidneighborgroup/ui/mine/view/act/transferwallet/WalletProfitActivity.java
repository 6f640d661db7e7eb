/*
 * Shows the earnings summary for one incom_type and routes to its detail, withdrawal and transfer
 * screens. initData asks the presenter for a version flag and for the stored user's summary.
 * onResponseHaowuPro fills the amount views and keeps the bean and the withdrawable amount, which
 * onClick reads later. onClick passes incom_type to each target route, plus withdrawMoney for
 * transfers. The my-wallet transfer first checks the certification and bank-card flags and, when
 * one fails, shows a prompt through showDialog.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.math.RoundingMode;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.utils.utils.SPUtils;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HaoWuProBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.HaoWuProfitContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.HaoWuPresenter;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/WalletProfitActivity")
public class WalletProfitActivity extends BaseMvpActivity<HaoWuProfitContract.IPresenter> implements HaoWuProfitContract.IView {


    @BindView(R.id.statusBarPlaceHolder)
    View statusBarPlaceHolder;
    @BindView(R.id.tv_titleBar)
    TextView tv_titleBar;
    @Autowired
    public String incom_type;
    @Autowired
    public String titlename;

    /**
     * Withdrawable amount as text, rounded down like canWithdrawTv. It is null until the summary
     * arrives and is passed on to both transfer screens.
     */
    String withdrawMoney;

    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.withdrawEdTv)
    TextView withdrawEdTv;

    @BindView(R.id.tv_withdrawn_amount)
    TextView withdrawnAmount;

    @BindView(R.id.bt_tobalance)
    Button bt_tobalance;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.canWithdrawTv)
    TextView canWithdrawTv;

    /**
     * Last summary received. While it is null, the my-wallet transfer button does nothing.
     */
    private HaoWuProBean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    public Class<? extends HaoWuProfitContract.IPresenter> registerPresenter() {
        return HaoWuPresenter.class;
    }

    /**
     * Returning false drops the shared title bar; this screen uses its own tv_titleBar, with
     * statusBarPlaceHolder passed to setStatusBarHeight.
     */
    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarHeight(statusBarPlaceHolder);
        // The title comes from the titlename extra, so the bar shows no text when the launcher
        // omits it.
        tv_titleBar.setText(titlename);

    }


    @Override
    protected void initData() {
        super.initData();
        getPresenter().getVersion();
        getPresenter().getHaoWu(SPUtils.getUser(this).getId(), incom_type);
    }

    @Override
    public void onResponseHaowuPro(HaoWuProBean haoWuProBean) {
        bean = haoWuProBean;
        // Amounts are shown at two decimals; the available amount is rounded down. 7.5
        // shows as "7.50".
        canWithdrawTv.setText(haoWuProBean.getUse_out().setScale(2, RoundingMode.DOWN).toString());
        // The other three amounts round half up, so 7.495 shows as "7.50" here. The available
        // amount rounds down, so 7.499 becomes "7.49".
        totalTv.setText(haoWuProBean.getIncome().setScale(2, RoundingMode.HALF_UP).toString());
        withdrawEdTv.setText(haoWuProBean.getOuted().setScale(2, RoundingMode.HALF_UP).toString());
        // Uses the same rounding as canWithdrawTv, so the transfer screens receive exactly the
        // figure shown.
        withdrawMoney = haoWuProBean.getUse_out().setScale(2, RoundingMode.DOWN).toString();
        withdrawnAmount.setText(haoWuProBean.getCashed().setScale(2, RoundingMode.HALF_UP).toString());
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onGetVersion(JSONObject data) {
        int flag = data.getInteger("type");
        // Flag 0 hides the transfer-to-balance button; any other value shows it.
        bt_tobalance.setVisibility(flag==0? View.GONE:View.VISIBLE);
    }

    @Override
    public void onCapitalToOut(JSONObject data) {

    }

    /**
     * Dialog from the latest showDialog call; its button listeners cancel it through this field.
     */
    private AlertDialog cancleDialog;
    @OnClick({R.id.backLl, R.id.incomeDetailLl, R.id.bt_withdrawal_2_bank_card, R.id.bt_tobalance, R.id.bt_towallet, R.id.bt_towalletlist, R.id.bt_withdrawal_list})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLl:
                finish();
                break;
            case R.id.incomeDetailLl://交易明细
                ARouter.getInstance()
                        .build("/main/RetailCardListActivity")
                        .withString("incom_type",this.incom_type)
                        .withString("title", titlename)
                        .greenChannel().navigation();
                break;
            case R.id.bt_withdrawal_2_bank_card://提现到银行卡
                ARouter.getInstance()
                        .build("/main/ProfitWithdrawActivity")
                        .withString("incom_type",this.incom_type)
                        .greenChannel().navigation();
                break;
            case R.id.bt_tobalance://转账到余额钱包
                ARouter.getInstance()
                        .build("/main/BalanceTransferActivity")
                        .withString("withdrawMoney",withdrawMoney)
                        .withString("incom_type",this.incom_type)
                        .greenChannel().navigation();
                break;
            case R.id.bt_towallet://转账到我的钱包
                // Taps are ignored until the summary arrives, because both checked flags come from
                // the bean.
                if (bean == null) {
                    return;
                }
                // The checks run in order. An uncertified user gets a notice with no bank-card
                // link, and a certified user without a bank card gets the bank-card prompt.
                // Navigation happens only when neither flag is "0".
                if (bean.getIsCertification().equals("0")){
                    showDialog("您还未进行实名认证,请到【好邻好物】小程序进行实名认证",false);
                    return;
                }
                if (bean.getIsBindingBankcard().equals("0")){
                    showDialog("请绑定银行卡后，再进行提现",true);
                    return;
                }
                ARouter.getInstance()
                        .build("/main/WalleTransferActivity")
                        .withString("incom_type",this.incom_type)
                        .withString("withdrawMoney",withdrawMoney)
                        .greenChannel().navigation();
                break;
            case R.id.bt_towalletlist://我的钱包转入记录
                // Opens the transfer-out record list, whose injector reads this incom_type extra.
                ARouter.getInstance().build("/main/WalletOutRecordActivity")
                        .withString("incom_type", incom_type)
                        .greenChannel().navigation();
                break;
            case R.id.bt_withdrawal_list://我的提现
                ARouter.getInstance()
                        .build("/main/ProfitWithdrawRecordActivity")
                        .withString("incom_type",this.incom_type)
                        .greenChannel().navigation();
                break;
        }

    }
     /**
      * Builds a two-button dialog around text. Both buttons close it, and when isBankCard is true
      * the first button also opens bank-card management. The field is assigned before show, so the
      * listeners find the dialog when clicked.
      */
     public void showDialog(String text,boolean isBankCard){
         View deleteDialogV = LayoutInflater.from(WalletProfitActivity.this).inflate(R.layout.dialog_confirm_trout, null);
         TextView tv_title = deleteDialogV.findViewById(R.id.textview_title);
         tv_title.setText(text);
         deleteDialogV.findViewById(R.id.btn1).setOnClickListener(view12 -> {
             cancleDialog.cancel();
             if(isBankCard){
                 ARouter.getInstance().build("/main/BankCardManageActivity") .greenChannel().navigation();
             }
         });
         deleteDialogV.findViewById(R.id.btn2).setOnClickListener(view1 -> {
             cancleDialog.cancel();
         });
         cancleDialog = new AlertDialog.Builder(WalletProfitActivity.this)
                 .setView(deleteDialogV)
                 .create();
         cancleDialog.show();
     }

}
