/*
 * Shown after a withdrawal succeeds. On setup it posts a RefreshBankCardEvent on the default
 * EventBus so that subscribers can reload bank card data. Its button opens the withdrawal record
 * screen and closes this one. The title bar's back button calls the activity manager's closeN with
 * 2 instead of a plain finish.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.graphics.Color;
import android.widget.Button;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalSuccessContract;
import com.lorvitix.androidneighborgroup.ui.mine.event.RefreshBankCardEvent;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.WithdrawalSuccessPresenter;
import com.lorvitix.androidneighborgroup.util.MyActivityManager;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/WithdrawalSuccessActivity")
public class WithdrawalSuccessActivity extends BaseMvpAppCompatActivity<WithdrawalSuccessContract.IPresenter> implements WithdrawalSuccessContract.IView {


    @BindView(R.id.lookWithdrawalRecordBtn)
    Button lookWithdrawalRecordBtn;

    @Override
    protected void initCommonTitleBar(TitleBar bar) {
        bar.setTitle("操作成功");
        // Sets the title bar divider to the light grey used behind the page.
        bar.setDividerColor(Color.parseColor("#f8f8f8"));
        bar.setLeftClickListener(view -> {
            MyActivityManager.getInstance().closeN(2);
        });
    }
    @Override
    protected void initView() {
        // The event is posted each time initView runs. A subscriber that is not registered at that
        // moment misses it.
        EventBus.getDefault().post(new RefreshBankCardEvent());

        lookWithdrawalRecordBtn.setOnClickListener(view -> {
            initSUb();
        });
    }

    private void initSUb(){
        // greenChannel skips ARouter's interceptors for this jump.
        ARouter.getInstance().build("/main/WithdrawalRecordActivity")
                .greenChannel()
                .navigation();
        // Finishing here keeps the success page out of the back stack behind the record screen.
        finish();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    public Class<? extends WithdrawalSuccessContract.IPresenter> registerPresenter() {
        return WithdrawalSuccessPresenter.class;
    }

}
