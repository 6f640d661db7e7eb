/*
 * Shows one bank card's details and lets the user unbind it. initView picks the card background
 * from isPersonal and copies six bankBean values into text views. It also wires the unbind button
 * to send the card's id and type through the presenter. When the presenter reports success through
 * onUnBundlingBankCard, the screen returns result code 100 to its caller and closes. bankBean must
 * be injected before initView, since every step reads it.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.util.ArrayMap;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardDetailContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BankCardDetailPresenter;

import java.util.Map;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * 银行卡信息详情 Activity
 */
@Route(path = "/main/BankCardDetailActivity")
public class BankCardDetailActivity extends BaseMvpAppCompatActivity<BankCardDetailContract.IPresenter> implements BankCardDetailContract.IView {

    @Autowired
    BankCardManagerBean.DataBean.BankCardBean bankBean;
    /**
     * When true, the personal card background is used; otherwise the public one is.
     */
    @Autowired
    boolean isPersonal;

    /**
     * Result code sent back after a successful unbind. The launching screen can tell this outcome
     * from a plain back press, which returns RESULT_CANCELED, that is 0.
     */
    private static final int RESULT_CODE=100;

    @BindView(R.id.bgRl)
    RelativeLayout bgRl;
    @BindView(R.id.cardNameTv)
    TextView cardNameTv;
    @BindView(R.id.cardNumTv)
    TextView cardNumTv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.branchNameTv)
    TextView branchNameTv;
    @BindView(R.id.unBundlingBtn)
    Button unBundlingBtn;

    @Override
    public Class<? extends BankCardDetailContract.IPresenter> registerPresenter() {
        return BankCardDetailPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("银行卡");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
    }

    @Override
    protected void initView() {
        bgRl.setBackground(getDrawable(isPersonal ? R.drawable.icon_card_personal : R.drawable.icon_card_public));

        initBankData();
        unBundlingBtn.setOnClickListener(v -> {
            // The params are built at click time from bankBean, so they reflect the bean as it is
            // at that moment.
            getPresenter().unBundlingBankCard(getParam());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_detail;
    }

    private Map<String, Object> getParam() {
        // The map carries exactly two keys, "id" and "type", with values taken unchanged from the
        // bean.
        Map<String, Object> params = new ArrayMap<>();
        params.put("id", bankBean.getId());
        params.put("type", bankBean.getType());
        return params;
    }

    private void initBankData() {
        cardNameTv.setText(bankBean.getBank_name());
        cardNumTv.setText(bankBean.getBank_card());
        nameTv.setText(bankBean.getAccount_name());
        provinceTv.setText(bankBean.getProvince());
        cityTv.setText(bankBean.getCity());
        branchNameTv.setText(bankBean.getBranch_name());
    }

    @Override
    public void onUnBundlingBankCard() {
        // The result is set before finish, so the caller receives 100 rather than the default
        // cancelled result.
        setResult(RESULT_CODE);
        finish();
    }
}
