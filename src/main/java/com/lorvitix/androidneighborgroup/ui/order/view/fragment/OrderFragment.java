/*
 * Shows three order tabs (all orders, awaiting shipment, awaiting receipt) over a ViewPager2. Each
 * page is an OrderSubFragment built from its tab position and the order_type argument. initView
 * reads order_type from the arguments, installs a FragmentStateAdapter sized to the title array,
 * and then links the TabLayout to the pager so the tab labels come from the same array.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderFragmentContract;
import com.lorvitix.androidneighborgroup.ui.order.presenter.OrderFragmentPresenter;

import org.jetbrains.annotations.NotNull;

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class OrderFragment extends BaseMvpFragment<OrderFragmentContract.IPresenter> implements OrderFragmentContract.IView {
    /**
     * Order category taken from the arguments. It stays 0 when there are no arguments, and it
     * becomes -1 only when the bundle lacks the key.
     */
    private int order_type;
    private Bundle bundle;
    private String[] list = {"全部订单", "待发货", "待收货"};
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager2)
    ViewPager2 viewPager2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        bundle = getArguments();
        if (bundle != null) {
            order_type = bundle.getInt("order_type", -1);
        }
        // createFragment reads order_type each time a page is created, so the value must already
        // be set above.
        viewPager2.setAdapter(new FragmentStateAdapter(OrderFragment.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new OrderSubFragment(position, order_type);
            }

            @Override
            public int getItemCount() {
                return list.length;
            }
        });
        // With autoRefresh set to true, the tabs are rebuilt when the adapter's data changes.
        // attach must follow setAdapter, because the mediator throws if the pager has no adapter
        // yet.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, true, (tab, position) -> tab.setText(list[position]));
        tabLayoutMediator.attach();
    }

    @NotNull
    @Override
    public Class<? extends OrderFragmentContract.IPresenter> registerPresenter() {
        return OrderFragmentPresenter.class;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

}
