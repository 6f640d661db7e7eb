/*
 * Shows rice stock as a header and a paged list. The header holds two stock figures with their
 * names, a title and a hint, and sits above a list of detail rows. initView finds every view by
 * id, makes a tap on the visit row open the rice-rate screen, and sets up the list; initData then
 * asks the presenter for page 1. Each response refreshes the header and either replaces or appends
 * list rows, and the adapter's load-more callback requests the next page using the shared page
 * counter.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.RiceSellDetailAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceStockContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.RiceStockPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpActivity;

/**
 * @Description 稻米库存
 */
@Route(path = "/main/RiceStockActivity")
public class RiceStockActivity extends BaseMvpActivity<RiceStockContract.IPresenter> implements RiceStockContract.IView {
    LinearLayout mLayoutVisit;
    TextView mTvChangLi;
    TextView mTvDaoHuaXiang;
    TitleBar titleBar;
    RecyclerView mRecyclerView;
    TextView tv_clName;
    TextView tv_dhName;
    TextView tv_title;
    TextView tv_hint;
    RiceSellDetailAdapter riceSellDetailAdapter;
    /**
     * The next page to request. It starts at 1 and advances only after a response that carries at
     * least one row.
     */
    int page = 1;

    @Override
    public Class<? extends RiceStockContract.IPresenter> registerPresenter() {
        return RiceStockPresenter.class;
    }

    @Override
    protected void initView() {
        super.initView();
        // titleBar is set by initCommonTitleBar, which must have run by this point.
        titleBar.setTitle("稻米库存");
        mLayoutVisit = findViewById(R.id.layout_visit);
        mTvChangLi = findViewById(R.id.tv_changLi);
        tv_clName = findViewById(R.id.tv_clName);
        tv_dhName = findViewById(R.id.tv_dhName);
        tv_title = findViewById(R.id.tv_title);
        tv_hint = findViewById(R.id.tv_hint);
        mTvDaoHuaXiang = findViewById(R.id.tv_daoHuaXiang);
        mRecyclerView = findViewById(R.id.recyclerView);
        mLayoutVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/RiceRateActivity").greenChannel().navigation();
            }
        });
        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getRiceStock(page);
    }

    private void initRecycler() {
        riceSellDetailAdapter = new RiceSellDetailAdapter();
        CustomDecoration decoration = new CustomDecoration(this, 1, false);
        decoration.setDrawable(getDrawable(R.drawable.bg_home_divider));
        mRecyclerView.addItemDecoration(decoration);
        riceSellDetailAdapter.setEmptyView(R.layout.empty_view, mRecyclerView);
        // Requests whatever page the counter currently holds, so a failed load that the adapter
        // retries asks for the same page again.
        riceSellDetailAdapter.setOnLoadMoreListener(() -> getPresenter().getRiceStock(page), mRecyclerView);
        mRecyclerView.setAdapter(riceSellDetailAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_stock;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        this.titleBar = titleBar;
    }

    @Override
    public void onResponseGetRiceStock(RiceStockDetailBean riceStockDetailBean) {
        // The header fields are overwritten on every page, so the most recent response decides
        // what they show.
        mTvChangLi.setText(riceStockDetailBean.getMessage().getClStock());
        mTvDaoHuaXiang.setText(riceStockDetailBean.getMessage().getDhStock());
        tv_clName.setText(riceStockDetailBean.getMessage().getClName());
        tv_dhName.setText(riceStockDetailBean.getMessage().getDhName());
        tv_title.setText(riceStockDetailBean.getMessage().getTitle());
        tv_hint.setText(riceStockDetailBean.getMessage().getInfo());

        // Page 1 replaces the adapter data and later pages append to it. Example: page 1 returns
        // ten rows, so the list holds ten and page becomes 2; if page 2 returns none, nothing is
        // added and loadMoreEnd stops further loading.
        if (page == 1) {
            riceSellDetailAdapter.setNewData(riceStockDetailBean.getInfo().getList());
        } else {
            riceSellDetailAdapter.addData(riceStockDetailBean.getInfo().getList());
        }
        if (riceStockDetailBean.getInfo().getList().size() > 0) {
            page++;
            riceSellDetailAdapter.loadMoreComplete();
        } else {
            riceSellDetailAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(this, msg);
        // Puts the adapter into its failed-load state so the same page can be requested again.
        riceSellDetailAdapter.loadMoreFail();
    }
}
