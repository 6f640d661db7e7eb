/*
 * Shows the amount to withdraw, asks the presenter whether a fee applies, and lets the user submit
 * the withdrawal either directly or after confirming a fee dialog. Intent extras fill
 * withdrawMoney and incom_type. initView then displays the amount and calls isCash, and onIsCash
 * fills four hint texts and the dialog message. Both submit paths go through toTr to the
 * presenter's toQianbao, and onOutQianbao opens the result page and closes this screen.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.TransferOutContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.TransferOutPresenter;

import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/WithdrawalnvoiceActivity")
public class WithdrawalnvoiceActivity extends BaseMvpAppCompatActivity<TransferOutContract.IPresenter> implements TransferOutContract.IView {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.ll_invoice1)
    LinearLayout llInvoice1;

    @BindView(R.id.hit1)
    TextView hit1;
    @BindView(R.id.hit2)
    TextView hit2;
    @BindView(R.id.hit3)
    TextView hit3;
    @BindView(R.id.hit4)
    TextView hit4;

    /**
     * Dialog message built in onIsCash; until that callback runs it is null.
     */
    String dialogTiel;
    /**
     * Set from the Intent extras by the ARouter injector; null if the caller did not pass them.
     */
    String withdrawMoney;
    public String incom_type;
    String isCash;

    private AlertDialog cancleDialog;
    @Override
    protected void initView() {
        super.initView();
        // Reads withdrawMoney from the Intent extras, so they must be injected before this runs; a
        // missing extra is concatenated as the text "null".
        tvMoney.setText("您本次提现金额 ¥"+withdrawMoney);

        // Category "4" submits at once, while category "5" is sent only from the confirm button of
        // the dialog that llInvoice1 opens.
        llInvoice.setOnClickListener(v -> toTr("4"));
        llInvoice1.setOnClickListener(v -> showDialog());
        getPresenter().isCash(incom_type);
    }


    /**
     * Builds the request map from the injected incom_type and withdrawMoney plus the chosen
     * category, and hands it to the presenter.
     */
    private void toTr(String category) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("incom_type",incom_type);
        map.put("category",category);
        map.put("out_money",withdrawMoney);

        getPresenter().toQianbao(map);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal;
    }


    @Override
    public Class<? extends TransferOutContract.IPresenter> registerPresenter() {
        return TransferOutPresenter.class;
    }

    @Override
    public void onSendVerify() {

    }

    @Override
    public void onWithdrawCheckCode() {
    }

    @Override
    public void onQianbao(WithdrawBean.DataBean data) {

    }

    /**
     * 钱包转出
     */
    @Override
    public void onOutQianbao(String s){
        // greenChannel skips ARouter's interceptors; s reaches the result page under "msg", and
        // finish closes this screen so back does not return to it.
        ARouter.getInstance()
                .build("/main/TransfeResultActivity")
                .withString("msg",s)
                .greenChannel()
                .navigation();
        finish();
    }

    /**
     * 是否收取手续费
     */
    @Override
    public void onIsCash(IsOutBean g) {
        hit1.setText(g.getBodyWords());
        hit2.setText(g.getBodyWordsTow());
        hit3.setText(g.getFootWords());
        hit4.setText(g.getFootWordsTow());
        // g.getTax() is inserted as the bean returns it, with no formatting applied here.
        dialogTiel="打款方式将扣除超额金额"+g.getTax()+
                "的手续费，并转账至个人银行卡，请确认知晓。";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; initView dereferences them, so it must not run before this
        // binding.
        ButterKnife.bind(WithdrawalnvoiceActivity.this);
    }
    // 弹框
    private void showDialog() {
        //初始化dialog
        View dialog_xxq = LayoutInflater.from(this).inflate(R.layout.dialog_confirm_trout, null);
        // A fresh dialog is inflated and created on every tap, and cancleDialog is replaced each
        // time.
        TextView textviewTitle = dialog_xxq.findViewById(R.id.textview_title);
        textviewTitle.setText(dialogTiel);
        // The button lambdas read cancleDialog only when clicked, which is after it is assigned
        // below, so cancel reaches the dialog just shown.
        dialog_xxq.findViewById(R.id.btn1).setOnClickListener(v -> {
            toTr("5");
            cancleDialog.cancel();
        });
        dialog_xxq.findViewById(R.id.btn2).setOnClickListener(v -> {
            cancleDialog.cancel();
        });
        cancleDialog = new AlertDialog.Builder(this)
                .setView(dialog_xxq)
                .create();
        cancleDialog.show();
    }
}
