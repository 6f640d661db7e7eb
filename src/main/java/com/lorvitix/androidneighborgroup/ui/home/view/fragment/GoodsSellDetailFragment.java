/*
 * Lists one SKU's stock sale records in a RecyclerView, ten per page. initView reads the type and
 * SKU id from the arguments, sets up the adapter with an empty view and a divider, and requests
 * page 1. The adapter's load-more hook requests the following page with the same parameters.
 * onGetGoodsStockDetail replaces or appends rows and advances page only when a response holds
 * rows.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.fragment;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.GoodsSellDetailAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.GoodsStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsSellDetailContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.GoodsSellDetailPresenter;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import java.util.Map;

import mvp.ljb.kt.fragment.BaseMvpFragment;

/**
 * @desc 描述:商品库存卖出信息
 */
public class GoodsSellDetailFragment extends BaseMvpFragment<GoodsSellDetailContract.IPresenter>
        implements GoodsSellDetailContract.IView {

    @BindView(R.id.detailRv)
    RecyclerView recyclerView;
    private GoodsSellDetailAdapter goodsSellDetailAdapter;
    private int page = 1;
    //1.进货商信息,2.批发商信息
    private int type = 1;
    //商品sku id
    private String goodsSkuId;

    /**
     * A type of 0 becomes 2 and every other value becomes 1. Both values go into the arguments
     * because the no-argument constructor leaves the fields unset and initView reads only the
     * arguments.
     */
    public GoodsSellDetailFragment(int type, String goodsSkuId) {
        this.type = type == 0 ? 2 : 1;
        this.goodsSkuId = goodsSkuId;
        Bundle arguments = new Bundle();
        arguments.putInt("type", this.type);
        arguments.putString("goodsSkuId", goodsSkuId);
        setArguments(arguments);
    }

    public GoodsSellDetailFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.block_recycler;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    public Class<? extends GoodsSellDetailContract.IPresenter> registerPresenter() {
        return GoodsSellDetailPresenter.class;
    }

    @Override
    protected void initView() {
        type = getArguments().getInt("type");
        goodsSkuId = getArguments().getString("goodsSkuId");
        goodsSellDetailAdapter = new GoodsSellDetailAdapter(this.type);
        goodsSellDetailAdapter.setEmptyView(R.layout.empty_view, recyclerView);
        CustomDecoration customDecoration = new CustomDecoration(getContext(), LinearLayoutManager.VERTICAL, false);
        customDecoration.setDrawable(getContext().getDrawable(R.drawable.bg_home_divider));
        recyclerView.addItemDecoration(customDecoration);
        // Load-more reuses getParams, so it sends whatever page holds at that moment, already
        // advanced by onGetGoodsStockDetail.
        goodsSellDetailAdapter.setOnLoadMoreListener(() -> ((GoodsSellDetailContract.IPresenter) getPresenter())
                .getGoodsStockDetail(getParams()), recyclerView);
        recyclerView.setAdapter(goodsSellDetailAdapter);
        ((GoodsSellDetailContract.IPresenter) getPresenter()).getGoodsStockDetail(getParams());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the refresh while no adapter has been created yet.
        if (goodsSellDetailAdapter != null)
            goodsSellDetailAdapter.notifyDataSetChanged();
    }

    private Map<String, Object> getParams() {
        Map<String, Object> params = new ArrayMap<>();
        params.put("pageSize", 10);
        params.put("page", page);
        params.put("type", type);
        params.put("goodsSkuId", goodsSkuId);
        return params;
    }

    @Override
    public void onGetGoodsStockDetail(GoodsStockDetailBean.DataBean dataBean) {
        // Example: page 1 returns 10 rows, which replace the list and move page to 2; page 2
        // returns 3 rows, which are appended and move page to 3; page 3 returns none, so
        // loadMoreEnd stops further loading. page is never reset to 1 in this class.
        if (page == 1) goodsSellDetailAdapter.setNewData(dataBean.getList());
        else goodsSellDetailAdapter.addData(dataBean.getList());
        if (dataBean.getList().size() > 0) {
            page++;
            goodsSellDetailAdapter.loadMoreComplete();
        } else {
            goodsSellDetailAdapter.loadMoreEnd();
        }
    }
}
