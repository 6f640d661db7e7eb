/*
 * Lists crowdfunding entries in a RecyclerView with pull-to-refresh and adapter-driven load-more,
 * and opens a detail screen when an item is tapped. The page field is shared state: onResume and
 * onRefresh reset it to 1, onLoadMoreRequested increments it before asking, and onError steps it
 * back after a failed later page. requestData sends the page to the presenter, which answers
 * through onResponseGetCrowdRefundingList or onError. Page 1 replaces the adapter's data, while
 * later pages append or end load-more once past the last page.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.baselib.utils.utils.ToastUtils;
import com.example.baselib.widget.TitleBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.CrowdFundingAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.CrowdFundingContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.CrowdFundingPresenter;

import java.util.ArrayList;
import java.util.HashMap;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/CrowdFundingActivity")
public class CrowdFundingActivity extends BaseMvpActivity<CrowdFundingContract.IPresenter> implements CrowdFundingContract.IView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    public Class<? extends CrowdFundingContract.IPresenter> registerPresenter() {
        return CrowdFundingPresenter.class;
    }

    @BindView(R.id.recycler)
    RecyclerView recyclerView;

    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Given to the adapter as its starting data.
     */
    ArrayList<CrowdFundingListBean.DataBean> mList = new ArrayList<>();
    private CrowdFundingAdapter adapter;
    /**
     * One-based index of the page most recently requested.
     */
    private int page = 1;

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("众筹");
    }

    @Override
    protected void initView() {
        super.initView();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.color_141414)));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CrowdFundingAdapter(this, mList);
        // The adapter calls onLoadMoreRequested when the list is scrolled near its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id and state go to the detail screen as extras; greenChannel
                // makes ARouter skip its interceptors for this navigation.
                CrowdFundingListBean.DataBean item = (CrowdFundingListBean.DataBean) adapter.getItem(position);
                ARouter.getInstance().build("/main/CrowdFundingDetailActivity")
                        .withString("id", item.getId())
                        .withInt("state", item.getState())
                        .greenChannel()
                        .navigation();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from the first page, so returning from the detail screen shows
        // current data.
        page = 1;
        requestData(true);
    }

    private void requestData(boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        getPresenter().getCrowdRefundingList(map, isRefresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        requestData(true);
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.show(this, errorMessage);
        // Stops the refresh spinner whether the failed request was a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        // Rolling back lets the next load-more retry the failed page, e.g. page 3 fails, page
        // becomes 2, and the next scroll asks for 3 again.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onResponseGetCrowdRefundingList(CrowdFundingListBean bean) {
        int lastpage = bean.getLast_page();
        smartRefreshLayout.finishRefresh();
        // The first page always replaces the list, even when its data is empty.
        if (page == 1) {
            adapter.setNewData(bean.getData());
        } else {
            // For example, with last_page 4 a request for page 5 ends load-more; a total of 0 also
            // ends it. Page 4 itself is still appended.
            if (page > lastpage || bean.getTotal() <= 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(bean.getData());
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crowd_funding;
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request; onError undoes it if the request fails.
        page++;
        requestData(false);
    }
}
