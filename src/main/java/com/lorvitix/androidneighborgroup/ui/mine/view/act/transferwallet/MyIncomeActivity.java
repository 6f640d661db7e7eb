/*
 * Shows the user's income entries and opens a detail screen for the tapped entry. initView sizes
 * the status-bar placeholder and builds the list, then each onResume asks the presenter for page
 * `page` with `pageSize` rows. The presenter answers through onResponseGetProList or onError.
 * Nothing in this class changes `page`, so each resume reloads the first page and replaces the
 * list.
 */
package com.lorvitix.androidneighborgroup.ui.mine.view.act.transferwallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.LogUtil;
import com.example.baselib.utils.utils.ToastUtils;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.mine.adapter.ProFitAdapter;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitContract;
import com.lorvitix.androidneighborgroup.ui.mine.presenter.ProfitPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * 描     述:我的收益
 */
@Route(path = "/main/MyIncomeActivity")
public class MyIncomeActivity extends BaseMvpActivity<ProfitContract.IPresenter>
        implements ProfitContract.IView {


    @BindView(R.id.statusBarPlaceHolder)
    View statusBarPlaceHolder;
    @BindView(R.id.backLl)
    LinearLayout backLl;
    private ProFitAdapter fitAdapter;
    @BindView(R.id.rv)
    RecyclerView mRv;

    /**
     * Only the value 1 makes a response replace the list; any other value appends to it.
     */
    int page = 1;
    int pageSize = 10;

    @Override
    public Class<? extends ProfitContract.IPresenter> registerPresenter() {
        return ProfitPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_income;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // supportTitle returns false, so no common title bar is added, and this placeholder view
        // provides the space above the layout's own header.
        setStatusBarHeight(statusBarPlaceHolder);
        // Must run before any presenter response arrives, because onResponseGetProList writes into
        // fitAdapter.
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from the detail screen, so the list is
        // fetched again each time the screen comes back.
        getPresenter().getProListList(page, pageSize);
    }

    @OnClick({R.id.backLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backLl:
                finish();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
    }

    @Override
    public void onResponseGetProList(ProfitListBean bean) {
        // A null bean leaves the list as it was.
        if (bean != null) {
            LogUtil.Log(bean.getData().size() + "====");
            // Page 1 replaces the whole list; later pages are appended after the rows already
            // shown.
            if (page == 1) {
                fitAdapter.setNewData(bean.getData());
            } else {
                fitAdapter.addData(bean.getData());
            }
        }
    }

    private void initRecycler() {
        fitAdapter = new ProFitAdapter();

        CustomDecoration divider = new CustomDecoration(this,
                1, false);
        // The drawable is set before the decoration is attached, so the first layout already draws
        // these dividers.
        divider.setDrawable(getDrawable(R.drawable.bg_home_divider));
        mRv.addItemDecoration(divider);
        mRv.setAdapter(fitAdapter);
        fitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's type goes out as the "incom_type" extra and its profit text as
                // "titlename"; greenChannel makes ARouter skip its interceptors for this jump.
                ProfitListBean.DataBean listBean = fitAdapter.getItem(position);
                ARouter.getInstance().build("/main/WalletProfitActivity")
                        .withString("incom_type", listBean.getType()).withString("titlename", listBean.getProfit())
                        .greenChannel().navigation();
            }
        });
    }


}
