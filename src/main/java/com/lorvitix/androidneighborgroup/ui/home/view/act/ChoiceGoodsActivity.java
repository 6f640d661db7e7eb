/*
 * Shows three goods tabs, each a swipeable ChoiceGoodFragment page in a ViewPager2, with the title
 * chosen by the isSendToHome flag. initCommonTitleBar stores the title bar that initView later
 * sets the title on, so initView dereferences a null titleBar if it runs before
 * initCommonTitleBar. The list array drives both the page count and the tab labels by index, so
 * each tab and page stay paired.
 */
package com.lorvitix.androidneighborgroup.ui.home.view.act;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceGoodsContract;
import com.lorvitix.androidneighborgroup.ui.home.presenter.ChoiceGoodsPresenter;
import com.lorvitix.androidneighborgroup.ui.home.view.fragment.ChoiceGoodFragment;

import mvp.ljb.kt.act.BaseMvpAppCompatActivity;

@Route(path = "/main/ChoiceGoodsActivity")
public class ChoiceGoodsActivity extends BaseMvpAppCompatActivity<ChoiceGoodsContract.IPresenter> implements ChoiceGoodsContract.IView {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;
    private TitleBar titleBar;
    /**
     * Set from the intent by the ARouter injector before initView reads it; it stays false when
     * the extra is absent.
     */
    boolean isSendToHome;

    int type;

    /**
     * Index i labels tab i and also becomes the position passed to page i's fragment, so
     * reordering changes which page each label names.
     */
    private String[] list = new String[]{"额度支付商品", "现金支付商品", "额度+现金支付商品"};

    @Override
    public Class<? extends ChoiceGoodsContract.IPresenter> registerPresenter() {
        return ChoiceGoodsPresenter.class;
    }

    @Override
    protected void initView() {
        titleBar.setTitle(isSendToHome?"选货到家":"线上配货");
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // The adapter may recreate a page's fragment, so every page gets its index and the
                // flag again through the constructor.
                return new ChoiceGoodFragment(position,isSendToHome);
            }

            @Override
            public int getItemCount() {
                return list.length;
            }
        });
        // attach keeps tab selection and page swipes in sync, labelling each tab from list at the
        // same position.
        new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            tab.setText(list[position]);

        }).attach();
    }

    @Override
    protected void initCommonTitleBar(TitleBar titleBar) {
        // Kept so initView can set the title after the flag has been injected.
        this.titleBar = titleBar;
        titleBar.setDividerColor(Color.parseColor("#f8f8f8"));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_goods;
    }
}
