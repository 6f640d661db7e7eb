/*
 * Success screen shown after creation, with two buttons. Back closes this screen, and show-detail
 * opens the record list route /main/HeadOpeningRecordActivity. Clicks arrive through the
 * ButterKnife onClick binding. The title bar keeps the base setup before its title is replaced.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefCreateResultContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChiefCreateResultPresenter;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * Description:首开辉创建成功的界面
 */
@Route(path = "/main/ChiefCreateResultActivity")
public class ChiefCreateResultActivity extends BaseMvpActivity<ChiefCreateResultContract.IPresenter> implements ChiefCreateResultContract.IView {


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_showDetail)
    TextView mTvShowDetail;

    @Override
    public Class<? extends ChiefCreateResultContract.IPresenter> registerPresenter() {
        return ChiefCreateResultPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("提交订单");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chief_create_result;
    }


    @OnClick({R.id.tv_back, R.id.tv_showDetail})
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Any id other than the two bound buttons falls to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_showDetail:
                // Navigates without calling finish, so this screen stays on the back stack under
                // the record screen.
                ARouter.getInstance().build("/main/HeadOpeningRecordActivity").navigation();
                break;
            default:
                break;
        }
    }
}
