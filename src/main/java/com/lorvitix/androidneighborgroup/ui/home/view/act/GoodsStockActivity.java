/*
 * Shows the online stock of one consignment goods item: a header with its image, name, remaining
 * stock and stock flow, and below it a two-page pager of detail fragments. The item comes from the
 * "item" route extra. initView reads item directly, so the field has to be filled before initView
 * runs. initView first builds a ViewPager2 whose page count follows the tabs array, then links it
 * to the TabLayout and fills the header last.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.example.baselib.utils.glide.YsGlideRoundTransform;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsStockContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.GoodsStockPresenter;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.GoodsSellDetailFragment;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

//商品线上库存
@Route(path = "/main/GoodsStockActivity")
public class GoodsStockActivity extends BaseMvpAppCompatActivity<GoodsStockContract.IPresenter> implements GoodsStockContract.IView {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.goodsIv)
    ImageView goodsIv;
    @BindView(R.id.goodsNameTv)
    TextView goodsNameTv;
    @BindView(R.id.stockRemainedTv)
    TextView stockRemainedTv;
    @BindView(R.id.stockTotalTv)
    TextView stockTotalTv;

    /**
     * Filled from the route extra of the same name, and read by both the pager pages and the
     * header.
     */
    @Autowired(name = "item")
    ConsignmentGoodsStockBean.DataBean.ListBean item;

    /**
     * Tab titles in page order. Its length sets the pager's page count, and index 0 or 1 is also
     * the position given to each GoodsSellDetailFragment.
     */
    private String[] tabs = new String[]{"销售明细", "进货明细"};

    @Override
    public Class<? extends GoodsStockContract.IPresenter> registerPresenter() {
        return GoodsStockPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_stock;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("商品线上库存");
    }

    @Override
    protected void initView() {
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page position is passed on as the fragment's first argument. For example,
                // page 1 ("进货明细") gets 1 along with the shown item's stock id.
                GoodsSellDetailFragment fragment = new GoodsSellDetailFragment(position,item.getStock_id());
                return fragment;
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }

            // Returning the position gives each page its own view type, so the two pages are never
            // put into each other's recycled holders.
            @Override
            public int getItemViewType(int position) {
                return position;
            }
        });
        // The true argument enables autoRefresh, so the tabs are rebuilt when the adapter's data
        // changes. Each tab takes its title from tabs at the same position.
        new TabLayoutMediator(tabLayout, viewPager2, true, (tab, position) -> {
            tab.setText(tabs[position]);
            viewPager2.requestLayout();
        }).attach();

        initGoodsData();
    }

    private void initGoodsData() {
        // thumbnail(0.8f) first shows a load at 80% of the full size. The result is then rounded
        // by YsGlideRoundTransform with the argument 5.
        Glide.with(this).load(item.getMall_img()).thumbnail(0.8f)
                .transform(new YsGlideRoundTransform(this, 5))
                .into(goodsIv);

        goodsNameTv.setText(item.getMall_name());
        stockRemainedTv.setText(item.getStock_number());
        stockTotalTv.setText(item.getStock_flow());
    }
}
