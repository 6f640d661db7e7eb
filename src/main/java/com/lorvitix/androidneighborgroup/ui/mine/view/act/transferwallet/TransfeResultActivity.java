/*
 * Shows the result of a transfer-out. It displays the routed "msg" text, sets a fixed title, and
 * its next button routes to MyIncomeActivity. The class implements TransferOutContract's view, but
 * every callback is empty, so presenter results do not change this screen.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.TransferOutContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.TransferOutPresenter;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/TransfeResultActivity")
public class TransfeResultActivity extends BaseMvpAppCompatActivity<TransferOutContract.IPresenter>
        implements TransferOutContract.IView {

    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.noticeTv)
    TextView noticeTv;
    /**
     * Filled by the generated ARouter injector; initView shows it as is, and a null value gives an
     * empty TextView.
     */
    @Autowired
    String msg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transferout;
    }

    @Override
    public Class<? extends TransferOutContract.IPresenter> registerPresenter() {
        return TransferOutPresenter.class;
    }

    @Override
    protected void initView() {
        super.initView();
        noticeTv.setText(msg);
        // The route skips ARouter interceptors, and this activity is not finished, so it stays on
        // the back stack under the income screen.
        next.setOnClickListener(view -> {
            ARouter.getInstance().build("/main/MyIncomeActivity")
                    .greenChannel().navigation();
        });
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("转出结果");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills next and noticeTv through TransfeResultActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * This callback, like the ones below it, is empty, so this screen ignores what the presenter
     * reports.
     */
    @Override
    public void onQianbao(WithdrawBean.DataBean bean) {

    }

    @Override
    public void onWithdrawCheckCode() {

    }

    @Override
    public void onIsCash(IsOutBean bean) {

    }

    @Override
    public void onOutQianbao(String msg) {

    }

    @Override
    public void onSendVerify() {

    }
}
