/*
 * First step of adding a personal bank card. It shows the holder name it was given, checks the
 * card number and bank name, and hands all three on as extras to FillBankBranchInfoActivity
 * through ARouter. This screen sends nothing to the server and makes no presenter call.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.base_module.utils.ToastUtil;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.contract.AddPersonalBankCardContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.AddPersonalBankCardPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * Step 1 of adding a personal card: the holder (the real name passed in as "name"), card number and
 * bank. FillBankBranchInfoActivity takes the branch and submits.
 */
@Route(path = "/main/AddPersonalBankCardActivity")
public class AddPersonalBankCardActivity extends BaseMvpAppCompatActivity<AddPersonalBankCardContract.IPresenter> implements AddPersonalBankCardContract.IView {

    @Override
    public Class<? extends AddPersonalBankCardContract.IPresenter> registerPresenter() {
        return AddPersonalBankCardPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("添加银行卡");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    protected void initView() {
        // The name is shown read-only and passed on unchanged; a missing extra gives null, shown
        // as empty text and sent on as null.
        String name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.nameTv)).setText(name);
        EditText bankCardNumEt = findViewById(R.id.bankCardNumEt);
        EditText openCardBankEt = findViewById(R.id.openCardBankEt);
        findViewById(R.id.nextBtn).setOnClickListener(v -> {
            String cardNum = bankCardNumEt.getText().toString().trim();
            String bankName = openCardBankEt.getText().toString().trim();
            // Emptiness is tested after trim, so a field holding only spaces counts as empty.
            if (TextUtils.isEmpty(cardNum) || TextUtils.isEmpty(bankName)) {
                ToastUtil.show(this, "请填写完整信息");
            } else if (!cardNum.matches("\\d{16,19}")) {
                ToastUtil.show(this, "请输入正确的银行卡号");
            } else {
                ARouter.getInstance().build("/main/FillBankBranchInfoActivity")
                        .withString("name", name)
                        .withString("cardNum", cardNum)
                        .withString("bankName", bankName)
                        .greenChannel().navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_personal_bank_card;
    }
}
