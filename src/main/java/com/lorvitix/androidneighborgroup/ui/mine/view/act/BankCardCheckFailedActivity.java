/*
 * Shows why a bank card was rejected and lets the user try again. initView prints the rejection
 * reason from the injected bankBean. The add button routes to the add-public-card page and
 * forwards the same bean under "bankBean". Both bankBean and the bound views must be set before
 * initView runs.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act;

import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardCheckFailedContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.BankCardCheckFailedPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

/**
 * @desc :银行卡审核失败
 */
@Route(path = "/main/BankCardCheckFailedActivity")
public class BankCardCheckFailedActivity extends BaseMvpAppCompatActivity<BankCardCheckFailedContract.IPresenter> implements BankCardCheckFailedContract.IView {

    @BindView(R.id.reasonTv)
    TextView reasonTv;

    @Override
    public Class<? extends BankCardCheckFailedContract.IPresenter> registerPresenter() {
        return BankCardCheckFailedPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("银行卡管理");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_failed;
    }

    /**
     * Injected from the "bankBean" intent extra. It is read for the reason text and also sent on
     * as the payload of the retry route.
     */
    @Autowired
    BankCardManagerBean.DataBean.BankCardBean bankBean;
    @BindView(R.id.addBtn)
    Button addBtn;

    @Override
    protected void initView() {
        // The label and the reason are joined into one string for a single TextView.
        reasonTv.setText("驳回原因："+bankBean.getReject_reason());

        addBtn.setOnClickListener(v -> {
            // greenChannel skips ARouter's interceptors for this jump. The bean travels as a
            // Parcelable under the same key this screen read it from.
            ARouter.getInstance().build("/main/AddPublicBankCardActivity")
                    .withParcelable("bankBean", bankBean)
                    .greenChannel().navigation();
        });
    }
}
