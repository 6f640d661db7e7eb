/*
 * Shows card stock detail records in one list, ten per page, loaded through the presenter. The
 * type set in the int constructor is written into the fragment arguments, and initView reads it
 * back from there, which also covers recreation through the no-arg constructor. initView requests
 * page 1, and scrolling to the end requests the current page again through load-more. Each reply
 * replaces or appends rows and advances page only when rows came back.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.CardSellDetailAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SellDetailContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.SellDetailPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import java.util.Map;

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class SellDetailFragment extends BaseMvpFragment<SellDetailContract.IPresenter> implements SellDetailContract.IView {

    @BindView(R.id.detailRv)
    RecyclerView recyclerView;

    private CardSellDetailAdapter cardSellDetailAdapter;
    private int type = 1;
    /**
     * The next page to request; it is advanced only after a non-empty reply.
     */
    private int page = 1;

    /**
     * Maps 0 to 2 and any other value to 1, e.g. 0 → 2, 1 → 1, 5 → 1.
     */
    public SellDetailFragment(int type) {
        this.type = type == 0 ? 2 : 1;
        Bundle arguments = new Bundle();
        arguments.putInt("type", this.type);
        setArguments(arguments);
    }

    /**
     * Used when the framework recreates the fragment; the arguments written by the other
     * constructor are restored then.
     */
    public SellDetailFragment() {
    }

    @Override
    public Class<? extends SellDetailContract.IPresenter> registerPresenter() {
        return SellDetailPresenter.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only redraws the existing rows on return; it does not fetch again.
        if (cardSellDetailAdapter != null){
            cardSellDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        // Requires arguments holding "type", so the fragment must first have been created through
        // the int constructor.
        type = getArguments().getInt("type");
        cardSellDetailAdapter = new CardSellDetailAdapter();
        CustomDecoration decoration = new CustomDecoration(getContext(), 1, false);
        decoration.setDrawable(getContext().getDrawable(R.drawable.bg_home_divider));
        recyclerView.addItemDecoration(decoration);
        cardSellDetailAdapter.setEmptyView(R.layout.empty_view, recyclerView);
        // Load-more sends whatever page holds at that moment.
        cardSellDetailAdapter.setOnLoadMoreListener(() -> getPresenter().getCardStockDetail(getParams()), recyclerView);
        recyclerView.setAdapter(cardSellDetailAdapter);
        getPresenter().getCardStockDetail(getParams());
    }

    /**
     * A fresh map on every call, so each request carries the current page.
     */
    private Map<String, Object> getParams() {
        Map<String, Object> map = new ArrayMap<>();
        map.put("pageSize", 10);
        map.put("type", type);
        map.put("page", page);
        return map;
    }

    @Override
    public void onGetCardStockDetail(CardStockDetailBean.DataBean dataBean) {
        // Page 1 replaces the rows; later pages append to them.
        if (page == 1) {
            cardSellDetailAdapter.setNewData(dataBean.getList());
        } else {
            cardSellDetailAdapter.addData(dataBean.getList());
        }
        // Example: pages 1 and 2 return 10 and 4 rows, so page becomes 3. The request for page 3
        // returns 0 rows and calls loadMoreEnd, so the end is detected only by an empty reply.
        if (dataBean.getList().size() > 0) {
            page++;
            cardSellDetailAdapter.loadMoreComplete();
        } else {
            cardSellDetailAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.block_recycler;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }
}
