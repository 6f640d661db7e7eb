/*
 * Drives a withdrawal form. On start it asks the presenter for account data, and onGetWithdraw
 * stores that data and picks one of two layouts by its type value: either a bank-card row with its
 * own code field, or a panel with a radio choice between two accounts and, for the second account,
 * a list of invoice items. Submitting checks the amount against the stored balance, then the
 * chosen account and the code, and fills sendWithdrawBean. It then sends only the phone and code
 * for checking, and the withdrawal request itself goes out from onWithdrawCheckCode once the
 * presenter confirms. A success reply opens a result screen, one countdown timer gates code
 * requests, and a bank-card refresh event reloads the data.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.WithdrawInvoiceAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawContract;
import com.lorvitix.androidneighborgroup.ui.mine.event.RefreshBankCardEvent;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WithdrawPresenter;
import com.lorvitix.androidneighborgroup.widget.GalleryWidget.ShowBigImageActivity;
import com.lorvitix.androidneighborgroup.widget.UploadPictureImageView;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现
 */
public class WithdrawActivity extends BaseMvpAppCompatActivity<WithdrawContract.IPresenter> implements WithdrawContract.IView {

    @Override
    public Class<? extends WithdrawContract.IPresenter> registerPresenter() {
        return WithdrawPresenter.class;
    }

    @BindView(R.id.invoiceRv)
    RecyclerView invoiceRv;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.invoiceLl)
    LinearLayout invoiceLl;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.inputMoneyEt)
    EditText inputMoneyEt;
    @BindView(R.id.allTv)
    TextView allTv;
    @BindView(R.id.bankCardLl1)
    LinearLayout bankCardLl1;
    @BindView(R.id.bankCardNameTv1)
    TextView bankCardNameTv1;
    @BindView(R.id.bankCardNameTv2)
    TextView bankCardNameTv2;
    @BindView(R.id.arrowRightRv)
    ImageView arrowRightIv;
    @BindView(R.id.bindBankCardTv)
    TextView bindBankCardTv;
    @BindView(R.id.bankCardLl2)
    LinearLayout bankCardLl2;
    @BindView(R.id.codeLl1)
    LinearLayout codeLl1;
    @BindView(R.id.codeEt1)
    EditText codeEt1;
    @BindView(R.id.codeEt2)
    EditText codeEt2;
    @BindView(R.id.codeTv2)
    TextView codeTv2;
    @BindView(R.id.codeTv1)
    TextView codeTv1;
    @BindView(R.id.invoiceParentLl)
    LinearLayout invoiceParentLl;
    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.invoiceNumTv)
    TextView invoiceNumTv;
    @BindView(R.id.submitBtn)
    Button submitBtn;

    /**
     * Built over sendWithdrawBean's invoice list; its current items are what submitWithdraw checks
     * and attaches to the request.
     */
    private WithdrawInvoiceAdapter adapter;
    /**
     * Created on the first tap of the title-bar action and reused on later taps.
     */
    private AlertDialog noticeDialog;
    /**
     * Shared request object: submitWithdraw writes type, money and possibly the invoice list into
     * it, and onWithdrawCheckCode sends it.
     */
    private SendWithdrawBean sendWithdrawBean;
    /**
     * Null until onGetWithdraw runs; the click handlers that read it return early or skip their
     * work while it is null.
     */
    private WithdrawBean.DataBean dataBean;
    /**
     * Copied from the loaded data; 1 selects the invoice-panel layout and the codeEt2 field, any
     * other value selects the bank-card layout and codeEt1.
     */
    private int type;
    /**
     * 2 while rb1 is chosen and 1 after rb2; it is sent as the request type and chooses
     * getBankInfo (2) or getPubBankInfo (1) for the shown account.
     */
    private int bankCardType = 2;
    /**
     * Reused buffer holding the single photo passed to the preview screen.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Non-null while a 60-second code countdown runs; sendCode ignores taps until onFinish sets it
     * back to null.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected void initCommonTitleBar(TitleBar tb) {
        tb.setTitle("提现");
        tb.setDividerColor(Color.parseColor("#f8f8f8"));
        tb.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.drawable.icon_withdraw_notice;
            }

            @Override
            public void performAction(View view) {
                // The dialog and its cancel listener are built once, so later taps only show the
                // existing dialog.
                if (noticeDialog == null) {
                    View noticeView = LayoutInflater.from(WithdrawActivity.this).inflate(R.layout.dialog_withdraw_notice, null);
                    noticeDialog = new AlertDialog.Builder(WithdrawActivity.this)
                            .setView(noticeView)
                            .create();
                    View cancelBtn = noticeView.findViewById(R.id.cancelBtn);
                    cancelBtn.setOnClickListener((v) -> {
                        noticeDialog.dismiss();
                    });
                    // Touches outside the dialog do not close it, which leaves the cancel button
                    // as the way to close it by touch.
                    noticeDialog.setCanceledOnTouchOutside(false);
                }
                noticeDialog.show();
            }
        });
    }

    @Override
    protected void initView() {
        // The bean must exist before the adapter, because the adapter is built over the list the
        // bean returns.
        sendWithdrawBean = new SendWithdrawBean();
        invoiceRv.setNestedScrollingEnabled(false);
        adapter = new WithdrawInvoiceAdapter(sendWithdrawBean.getList());
        invoiceRv.setAdapter(adapter);

        initListener();
        // Most of the form is set up later, when the reply arrives in onGetWithdraw.
        getPresenter().getWithdraw();
    }

    private void initListener() {
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.addInvoiceLl) {
                // Inserts a blank item at index 0, so each added invoice appears above the
                // existing ones.
                adapter.addData(0, new SendWithdrawBean.InvoiceItem());
            } else if (view.getId() == R.id.deleteTv) {
                adapter.remove(position);
            } else if (view.getId() == R.id.deleteImgIv) {
                // An empty photo makes this item fail the photo check in submitWithdraw until a
                // new photo is set.
                adapter.getItem(position).setPhoto("");
            } else if (view.getId() == R.id.preViewTv) {
                images.clear();
                images.add(adapter.getItem(position).getPhoto());
                // The preview gets a one-element list and opens at index 0.
                ShowBigImageActivity.openActivity(this, images, 0);
            }
            // Refreshes the whole list after every child click, including clicks that match none
            // of the branches.
            adapter.notifyDataSetChanged();
        });
        // Switching accounts toggles the invoice list and updates the shown account name; the name
        // update is skipped until the data has loaded.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb1) {
                invoiceRv.setVisibility(View.GONE);
                invoiceLl.setVisibility(View.GONE);
                bankCardType = 2;
                if (dataBean != null) setBankName(dataBean.getBankInfo());
            } else if (checkedId == R.id.rb2) {
                bankCardType = 1;
                invoiceRv.setVisibility(View.VISIBLE);
                invoiceLl.setVisibility(View.VISIBLE);
                if (dataBean != null) setBankName(dataBean.getPubBankInfo());
            }
        });
        allTv.setOnClickListener((v) -> {
            if (dataBean == null) {
                return;
            }
            // Copies the full balance into the amount field; submitWithdraw still parses and
            // checks the value.
            inputMoneyEt.setText("" + dataBean.getBalance());
        });
        bindBankCardTv.setOnClickListener(v -> jumpToBindBankCard());
        bankCardLl2.setOnClickListener(v -> jumpToBindBankCard());
        codeTv1.setOnClickListener(v -> sendCode(true));
        codeTv2.setOnClickListener(v -> sendCode(false));
        submitBtn.setOnClickListener((v) -> {
            submitWithdraw();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    /**
     * Checks run in this order: the amount is non-empty, parses as a number, is at least 100, the
     * data is loaded, and the amount is not above the balance; the layout-specific checks follow.
     * For example, "50" fails at the 100 check, "150" against a balance of 120 fails the balance
     * check, and "150" against 200 goes on to the code checks. Each failure shows a toast and
     * returns without sending.
     */
    private void submitWithdraw() {
        if (TextUtils.isEmpty(inputMoneyEt.getText().toString().trim())) {
            ToastUtil.show(this, "请输入提现金额");
            return;
        }
        Double money;
        try {
            money = Double.valueOf(inputMoneyEt.getText().toString().trim());
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入正确的提现金额");
            return;
        }


        // An amount of exactly 100 passes, since only values below 100 are rejected.
        if (money < 100) {
            ToastUtil.show(this, "提现金额必须大于100");
            return;
        }

        if (dataBean == null) {
            return;
        }
        if (money > dataBean.getBalance()) {
            ToastUtil.show(this, "提现金额大于可提金额");
            return;
        }

        // Type and money are written before the remaining checks, so a rejected attempt still
        // leaves them on the bean; nothing is sent until the code check succeeds.
        sendWithdrawBean.setType(bankCardType);
        sendWithdrawBean.setMoney(money);
        String code;
        if (type == 1) {
            code = codeEt2.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(this, "请输入验证码");
                return;
            }

            if (bankCardType == 2) {
                if (TextUtils.isEmpty(dataBean.getBankInfo())) {
                    ToastUtil.show(this, "请添加个人账户");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(dataBean.getPubBankInfo())) {
                    ToastUtil.show(this, "请添加对公账户");
                    return;
                }

                // Every item needs a photo, an amount and a tax-card value. The toast counts items
                // from 1, so an incomplete item at index 0 is reported as item 1.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SendWithdrawBean.InvoiceItem item = adapter.getItem(i);
                    if (TextUtils.isEmpty(item.getPhoto())
                            || TextUtils.isEmpty(item.getAmount())
                            || TextUtils.isEmpty(item.getTaxCard())) {
                        ToastUtil.show(this, "请完善第" + (i + 1) + "项信息");
                        return;
                    }
                }
                // The invoice list is attached only when type is 1 and the second account is
                // chosen.
                sendWithdrawBean.setList(adapter.getData());
            }
        } else {
            if (TextUtils.isEmpty(dataBean.getBankInfo())) {
                ToastUtil.show(this, "请添加银行卡");
                return;
            }
            code = codeEt1.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show(this, "请输入验证码");
                return;
            }
        }

        // Only the code check is requested here; the withdrawal itself waits for
        // onWithdrawCheckCode.
        getPresenter().withdrawCheckCode(getCheckCodeParams(code));
    }

    /**
     * Builds the phone and code pair for the check; it is called only after submitWithdraw has
     * confirmed dataBean is non-null.
     */
    private Map<String, Object> getCheckCodeParams(String code) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("phone", dataBean.getMobile());
        map.put("code", code);
        return map;
    }

    /**
     * true drives codeTv1 and false drives codeTv2. Both share one timer, so while a countdown
     * runs, taps on either view do nothing. A new countdown lasts 60 s with 1 s ticks and shows
     * the remaining whole seconds; for example, 59000 ms left shows "59S".
     */
    private void sendCode(boolean isTeamLeader) {
        if (dataBean == null) {
            return;
        }
        if (countDownTimer == null) {
            if (isTeamLeader) {
                codeTv1.setEnabled(false);
            } else {
                codeTv2.setEnabled(false);
            }
            // The code is requested for the mobile number in the loaded data, the same number
            // later sent with the check.
            getPresenter().sendVerify(dataBean.getMobile());
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    Log.e("onTick", "millisUntilFinished = " + millisUntilFinished);
                    if (isTeamLeader) {
                        codeTv1.setText(millisUntilFinished / 1000 + "S");
                    } else {
                        codeTv2.setText(millisUntilFinished / 1000 + "S");
                    }
                }

                @Override
                public void onFinish() {
                    if (isTeamLeader) {
                        codeTv1.setEnabled(true);
                        codeTv1.setText("获取短信验证码");
                    } else {
                        codeTv2.setEnabled(true);
                        codeTv2.setText("获取短信验证码");
                    }
                    // Setting the field back to null lets the next tap start a new countdown.
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so that no further ticks update views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void jumpToBindBankCard() {
        ARouter.getInstance().build("/main/BankCardManageActivity").greenChannel().navigation();
    }

    @Override
    public void onGetWithdraw(WithdrawBean.DataBean dataBean) {
        this.dataBean = dataBean;
        type = dataBean.getType();
        moneyTv.setText(dataBean.getBalance() + "");
        if (type == 1) {
            bankCardLl1.setVisibility(View.GONE);
            codeLl1.setVisibility(View.GONE);
            invoiceParentLl.setVisibility(View.VISIBLE);
            setBankName(bankCardType == 2 ? dataBean.getBankInfo() : dataBean.getPubBankInfo());
            companyNameTv.setText(dataBean.getCompanyInfo());
            invoiceNumTv.setText(dataBean.getCode());
            if (bankCardType == 2) {
                invoiceRv.setVisibility(View.GONE);
                invoiceLl.setVisibility(View.GONE);
            } else {
                invoiceRv.setVisibility(View.VISIBLE);
                invoiceLl.setVisibility(View.VISIBLE);
            }
        } else {
            bankCardLl1.setVisibility(View.VISIBLE);
            codeLl1.setVisibility(View.VISIBLE);
            invoiceParentLl.setVisibility(View.GONE);
            // With no saved bank account, the row shows a placeholder text and the bind link.
            if (!TextUtils.isEmpty(dataBean.getBankInfo())) {
                bankCardNameTv1.setText(dataBean.getBankInfo());
                bindBankCardTv.setVisibility(View.GONE);
            } else {
                bankCardNameTv1.setText("提现到银行卡");
                bindBankCardTv.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onIsCash() {

    }

    @Override
    public void onNewSendWithdraw() {

    }

    /**
     * Second step of a submit: once the code check has succeeded, this sends the bean that
     * submitWithdraw filled.
     */
    @Override
    public void onWithdrawCheckCode() {
        getPresenter().sendWithdraw(sendWithdrawBean);
    }

    @Override
    public void onSendVerify() {
        ToastUtil.show(this, "验证码已发送");
    }

    @Override
    public void onSendWithdraw() {
        // Opens the success screen through its route path.
        ARouter.getInstance().build("/main/WithdrawalSuccessActivity").greenChannel().navigation();
    }

    /**
     * A non-empty name is shown with the arrow hidden; an empty or null name shows a bind prompt
     * with the arrow visible.
     */
    private void setBankName(String bankName) {
        if (!TextUtils.isEmpty(bankName)) {
            bankCardNameTv2.setText(bankName);
            arrowRightIv.setVisibility(View.GONE);
        } else {
            bankCardNameTv2.setText("去绑定银行卡");
            arrowRightIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reloads the account data when a RefreshBankCardEvent is posted; it runs on the main thread,
     * so onGetWithdraw can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshBankCardEvent event) {
        getPresenter().getWithdraw();
    }

    /**
     * Turns on the base class's event bus support, which the refresh subscriber depends on.
     */
    @Override
    protected boolean supportEventBus() {
        return true;
    }

    /**
     * Results that are not RESULT_OK are ignored. Otherwise the request code is matched against
     * each invoice item's own code, and the picked paths go to that item's upload view; every
     * matching item receives them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Hand the picked images to the invoice item that started the picker
        List<String> pathList = Matisse.obtainPathResult(data);
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (requestCode == adapter.getItem(i).getRequestCode()) {
                UploadPictureImageView uploadPictureImageView = (UploadPictureImageView)
                        adapter.getViewByPosition(invoiceRv, i, R.id.rv_upload_image);
                uploadPictureImageView.updateFileList(pathList);
            }
        }
    }
}
