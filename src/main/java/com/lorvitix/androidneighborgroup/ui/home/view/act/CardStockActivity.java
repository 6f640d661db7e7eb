/*
 * Shows card stock as two counts passed in through the route and a pager with two tabs of
 * SellDetailFragment pages. initView builds the pager adapter and links it to the tab layout with
 * a mediator. It then writes the two counts into their text views. The count fields are filled
 * from intent extras by the route injector, and initView shows "0" when either count is null or
 * empty.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.contract.CardStockContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.CardStockPresenter;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.SellDetailFragment;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/CardStockActivity")
public class CardStockActivity extends BaseMvpAppCompatActivity<CardStockContract.IPresenter> implements CardStockContract.IView {

    @BindView(R.id.arrowRight)
    ImageView arrowRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    @BindView(R.id.cardRemainedTv)
    TextView cardRemainedTv;
    /**
     * The tab titles. The array's length sets the page count and each index gives the title of the
     * tab at that position, so adding an entry here adds a page.
     */
    private String[] tabs = new String[]{"销售明细", "进货明细"};

    @Autowired(name = "cardRemainedCount")
    String cardRemainedCount;
    @Autowired(name = "cardTotalCount")
    String cardTotalCount;
    @BindView(R.id.cardTotalTv)
    TextView cardTotalTv;

    @Override
    public Class<? extends CardStockContract.IPresenter> registerPresenter() {
        return CardStockPresenter.class;
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        titleBar.setTitle("好物卡库存");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_stock;
    }

    @Override
    protected void initView() {
        arrowRight.setVisibility(View.GONE);
        // Each page is a new SellDetailFragment given its position, so the fragment can act
        // differently at index 0 and index 1.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new SellDetailFragment(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }

            // Returning the position as the view type gives each page its own type, so the pager
            // does not recycle one page's container for the other.
            @Override
            public int getItemViewType(int position) {
                return position;
            }
        });
        // The true argument makes the tabs refresh when the adapter changes. requestLayout after
        // each title is set asks the pager to measure again.
        new TabLayoutMediator(tabLayout, viewPager2, true, (tab, position) -> {
            tab.setText(tabs[position]);
            viewPager2.requestLayout();
        }).attach();
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string. For example,
        // null shows 0 while "12" shows 12.
        cardRemainedTv.setText(TextUtils.isEmpty(cardRemainedCount)?"0":cardRemainedCount);
        cardTotalTv.setText(TextUtils.isEmpty(cardTotalCount)?"0":cardTotalCount);
    }
}
