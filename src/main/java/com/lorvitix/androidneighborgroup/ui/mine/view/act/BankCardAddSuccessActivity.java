/*
 * Shows the success page after a bank card is added. The title bar's left button and the back
 * button both run the same close step. That step passes MyActivityManager.closeN a count chosen by
 * the routed isPublic flag, then posts a RefreshBankCardEvent on the default EventBus. isPublic
 * must be injected from the intent before either button is pressed.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardAddSuccessContract;
import com.lorvitix.androidneighborgroup.ui.mine.event.RefreshBankCardEvent;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BankCardAddSuccessPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡成功 Activity
 */
@Route(path = "/main/BankCardAddSuccessActivity")
public class BankCardAddSuccessActivity extends BaseMvpAppCompatActivity<BankCardAddSuccessContract.IPresenter> implements BankCardAddSuccessContract.IView {

    /**
     * Filled from the "isPublic" intent extra, and false when that extra is missing.
     */
    @Autowired
    boolean isPublic;
    @BindView(R.id.backBtn)
    Button backBtn;

    @Override
    public Class<? extends BankCardAddSuccessContract.IPresenter> registerPresenter() {
        return BankCardAddSuccessPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("操作成功");
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));
        titleBar.setLeftClickListener(v -> closePage());
    }

    @Override
    protected void initView() {
        backBtn.setOnClickListener(v -> closePage());
    }

    private void closePage() {
        // The count is 2 when isPublic is true and 3 otherwise. The event is posted after this
        // call, so subscribers receive it only once closeN has returned.
        MyActivityManager.getInstance().closeN(isPublic ? 2 : 3);
        EventBus.getDefault().post(new RefreshBankCardEvent());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card_success;
    }
}
