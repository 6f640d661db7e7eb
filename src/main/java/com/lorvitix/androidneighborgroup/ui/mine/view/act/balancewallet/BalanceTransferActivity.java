/*
 * Screen that moves the withdrawable amount into the balance wallet through a chain of presenter
 * calls and view callbacks. initView prefills the amount field with withdrawMoney, and the confirm
 * button checks that this amount is non-zero before opening a confirm dialog. Confirming sends
 * isBalanceCapitalToOut with incom_type. Its reply triggers balanceCapitalToOut with the
 * server-reported out_money, and onResponseResult then shows a success dialog. Both dialogs are
 * built on first use, kept in fields for reuse, and cancelled in onDestroy.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.balancewallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.DialogUtils;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.base_module.view.DialogView;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawResultBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceTransferContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BalanceTransferPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;
import com.lorvitix.androidneighborgroup.util.SpUtils;

import java.util.HashMap;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * description:转出至余额钱包
 */
@Route(path = "/main/BalanceTransferActivity")
public class BalanceTransferActivity extends BaseMvpActivity<BalanceTransferContract.IPresenter> implements BalanceTransferContract.IView {
    @BindView(R.id.bankCardNameTv1)
    TextView bankCardNameTv1;
    @BindView(R.id.bindBankCardTv)
    TextView bindBankCardTv;
    @BindView(R.id.bankCardLl1)
    LinearLayout bankCardLl1;
    @BindView(R.id.inputMoneyEt)
    TextView inputMoneyEt;
    @BindView(R.id.allTv)
    TextView allTv;
    @BindView(R.id.confirmBtn)
    TextView confirmBtn;

    /**
     * Sent as the "incom_type" entry of every request map built on this screen; its value comes
     * from the Intent extra of the same name.
     */
    @Autowired
    public String incom_type;
    /**
     * Used both as the text prefilled into inputMoneyEt and as the value tested for zero in
     * submitWithdraw, so it must parse as a number.
     */
    @Autowired
    String withdrawMoney;  //可提现金额
    /**
     * Each dialog is created on its first show and reused afterwards, so its button listeners are
     * attached only once.
     */
    private DialogUtils dialogUtils_confirm;
    private DialogUtils dialogUtils_success;

    private MemberInfo.MemberInfoBean user;


    @Override
    public Class<? extends BalanceTransferContract.IPresenter> registerPresenter() {
        return BalanceTransferPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfertowallet;
    }

    @Override
    protected void initCommonTitleBar(TitleBar immersionTitleBar) {
        super.initCommonTitleBar(immersionTitleBar);
        immersionTitleBar.setTitle("转出至余额钱包");
    }

    @Override
    protected void initView() {
        super.initView();
        user = (MemberInfo.MemberInfoBean) SpUtils.getObjectFromShare(this, "user");

        confirmBtn.setOnClickListener(v -> {
            submitWithdraw();
        });
        // Tapping allTv puts the full withdrawable amount back after the user has edited the
        // field.
        allTv.setOnClickListener(v -> inputMoneyEt.setText(withdrawMoney + ""));
        inputMoneyEt.setText(withdrawMoney + "");

    }

    /**
     * 提现入口
     */
    private void submitWithdraw() {
        // Parsed as a double, so "0", "0.0" and "0.00" all count as zero and stop here with a
        // toast; a null or non-numeric value makes Double.valueOf throw instead.
        if (Double.valueOf(withdrawMoney) == 0) {
            ToastUtil.show(this, "可提出金额为0");
            return;

        } else {
            showConfirmDialog("");
        }

    }


    /*确认转出*/
    private void showConfirmDialog(String beaddresss) {
        if (dialogUtils_confirm == null) {
            dialogUtils_confirm = new DialogUtils(this);
            dialogUtils_confirm.loading2(R.layout.dialog_withdraw_hint, new DialogView.DialogViewListener() {
                @Override
                public void onView(View view) {
                    TextView cancle = view.findViewById(R.id.tv_cancle);
                    TextView confirm = view.findViewById(R.id.tv_confirm);
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtils_confirm.dismiss();
                        }
                    });
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is closed before the first request goes out; no amount is
                            // read here, because the amount comes back later in the IsOutBean
                            // reply.
                            dialogUtils_confirm.dismiss();
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("incom_type", incom_type);
                            getPresenter().isBalanceCapitalToOut(hashMap);
                        }
                    });
                }
            });
        }
        // Runs on every call and shows the same dialog instance again.
        dialogUtils_confirm.showLoading2();
    }

    /**
     * Last step of the chain: any WithdrawResultBean reply, whatever its contents, leads to the
     * success dialog.
     */
    @Override
    public void onResponseResult(WithdrawResultBean bean) {
        showSuccessDialog();

    }


    private void showSuccessDialog() {

        if (dialogUtils_success == null) {
            dialogUtils_success = new DialogUtils(this);
            dialogUtils_success.loading2(R.layout.dialog_withdraw_hint, new DialogView.DialogViewListener() {
                @Override
                public void onView(View view) {
                    TextView cancle = view.findViewById(R.id.tv_cancle);
                    TextView confirm = view.findViewById(R.id.tv_confirm);
                    TextView content = view.findViewById(R.id.tv_content);
                    // Reuses the confirm layout and relabels its views: the left button becomes
                    // the wallet link and the right one closes this screen.
                    cancle.setText("前往余额钱包");
                    confirm.setText("返回");
                    content.setText("转出成功");
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtils_success.dismiss();
                            // closeToMainPage runs before the route is built, so the wallet page
                            // is opened only after that call returns; greenChannel makes ARouter
                            // skip its interceptors for this jump.
                            MyActivityManager.getInstance().closeToMainPage();
                            ARouter.getInstance().build("/main/BalanceWalletActivity").greenChannel().navigation();
                        }
                    });
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogUtils_success.dismiss();
                            finish();
                        }
                    });
                }
            });
        }
        dialogUtils_success.showLoading2();

    }

    /**
     * Second step: out_money is taken from bean.getUseOutMoney(), not from the text in
     * inputMoneyEt, so edits to that field do not change what is sent.
     */
    @Override
    public void onResponseIsBalanceCapitalToOut(IsOutBean bean) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("incom_type", incom_type);
        hashMap.put("out_money", bean.getUseOutMoney());
        getPresenter().balanceCapitalToOut(hashMap);
    }

    /**
     * Sends the first request again with the same incom_type-only map, so the chain restarts from
     * the check step.
     */
    @Override
    public void onResponseCheck() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("incom_type", incom_type);
        getPresenter().isBalanceCapitalToOut(hashMap);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either dialog is still null if it was never shown, hence the separate checks.
        if (dialogUtils_confirm != null) {
            dialogUtils_confirm.cancelLoading();
        }
        if (dialogUtils_success != null) {
            dialogUtils_success.cancelLoading();
        }
    }

}
