/*
 * Shows the stock overview: card stock counts, the grain stock figure and a paged list of
 * consignment goods. initView sets up the list and the click targets, then fires three independent
 * presenter requests; their answers arrive in separate callbacks, and each fills its own views.
 * Taps open the card-stock, rice-stock and per-goods stock screens. List paging shares its page
 * counter with the load-more callback.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.adapter.GoodsStockAdapter;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockNumBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.StockManagerContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.StockManagerPresenter;
import com.lorvitix.androidneighborgroup.util.Utils;
import com.lorvitix.androidneighborgroup.widget.CustomDecoration;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/StockManagerActivity")
public class StockManagerActivity extends BaseMvpAppCompatActivity<StockManagerContract.IPresenter> implements StockManagerContract.IView {
    @BindView(R.id.goodsStockRv)
    RecyclerView goodsStockRv;
    @BindView(R.id.cardStockLl)
    LinearLayout cardStockLl;
    @BindView(R.id.cardRemainedTv)
    TextView cardRemainedTv;
    @BindView(R.id.cardTotalTv)
    TextView cardTotalTv;
    @BindView(R.id.riceStockLl)
    LinearLayout riceStockLl;
    @BindView(R.id.tv_rice_num)
    TextView tv_rice_num;

    /**
     * Cached from the card stock response so that the card tile can pass the counts on; until that
     * response arrives they are null.
     */
    private String cardRemainedCount;
    private String cardTotalCount;
    private GoodsStockAdapter goodsStockAdapter;
    /**
     * The next goods page to request. It advances only after a non-empty page.
     */
    private int page = 1;

    @Override
    public Class<? extends StockManagerContract.IPresenter> registerPresenter() {
        return StockManagerPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("库存管理");
    }

    @Override
    protected void initView() {
        goodsStockAdapter = new GoodsStockAdapter();
        CustomDecoration decoration = new CustomDecoration(this, 1, false);
        decoration.setDrawable(getDrawable(R.drawable.bg_home_divider));
        goodsStockRv.addItemDecoration(decoration);
        goodsStockAdapter.setEmptyView(R.layout.empty_view, goodsStockRv);
        // Load-more asks for the current counter value, which onGetConsignmentGoodsStock has
        // already advanced.
        goodsStockAdapter.setOnLoadMoreListener(() -> getPresenter().getConsignmentGoodsStock(page), goodsStockRv);
        goodsStockRv.setAdapter(goodsStockAdapter);
        goodsStockAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked row is cast to the goods list bean and handed to the detail screen as
            // the "item" extra.
            ConsignmentGoodsStockBean.DataBean.ListBean listBean = (ConsignmentGoodsStockBean.DataBean.ListBean) adapter.getData().get(position);
            ARouter.getInstance().build("/main/GoodsStockActivity").withParcelable("item", listBean).greenChannel().navigation();
        });
        cardStockLl.setOnClickListener(v ->
                ARouter.getInstance().build("/main/CardStockActivity")
                        .withString("cardRemainedCount", cardRemainedCount)
                        .withString("cardTotalCount", cardTotalCount)
                        .greenChannel().navigation()
        );
        riceStockLl.setOnClickListener(v ->
                ARouter.getInstance().build("/main/RiceStockActivity")
                        .greenChannel().navigation()
        );

        // The three requests are not ordered relative to each other. Each callback touches only
        // its own views, so they can complete in any order.
        getPresenter().getCardStock();
        getPresenter().getRiceStock();
        getPresenter().getConsignmentGoodsStock(page);
    }

    @Override
    public void onGetCardStock(CardStockBean.DataBean data) {
        // Applies the display typeface to both count views on every response.
        Utils.setDisplayTextTypeface(this, cardRemainedTv);
        Utils.setDisplayTextTypeface(this, cardTotalTv);

        cardRemainedCount = data.getContractHwRemacard();
        cardTotalCount = data.getContractHwCard();

        cardRemainedTv.setText(cardRemainedCount);
        cardTotalTv.setText(cardTotalCount);
    }

    @Override
    public void onResponseGetRiceStock(RiceStockNumBean bean) {
        tv_rice_num.setText(bean.getShopDaoGu());
    }

    @Override
    public void onGetConsignmentGoodsStock(ConsignmentGoodsStockBean.DataBean data) {
        // Page 1 replaces the list and later pages append to it. An empty page calls loadMoreEnd
        // and leaves the counter unchanged. Example: 8 rows on page 1 set page to 2, and an empty
        // page 2 ends loading.
        if (page == 1) {
            goodsStockAdapter.setNewData(data.getList());
        } else {
            goodsStockAdapter.addData(data.getList());
        }
        if (data.getList().size() > 0) {
            page++;
            goodsStockAdapter.loadMoreComplete();
        } else {
            goodsStockAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_manager;
    }
}
