/*
 * Shows a titled screen, reached through the /main/OrderListActivity route, whose only content is
 * one OrderFragment placed into R.id.container. initView passes whatever order_type holds at that
 * moment to the fragment in its argument bundle, under the key the fragment reads.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.act;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderListContract;
import com.lorvitix.androidneighborgroup.ui.order.presenter.OrderListPresenter;
import com.lorvitix.androidneighborgroup.ui.order.view.fragment.OrderFragment;

import org.jetbrains.annotations.NotNull;

import mvp.ljb.kt.act.BaseMvpActivity;

@Route(path = "/main/OrderListActivity")
public class OrderListActivity extends BaseMvpActivity<OrderListContract.IPresenter> implements OrderListContract.IView {
    @Autowired
    int order_type;

    @Override
    protected void initCommonTitleBar(@NotNull TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("我的订单");
    }

    @Override
    protected void initView() {
        super.initView();
        OrderFragment baseFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        // The key is always present here, so the fragment never falls back to its -1 default; an
        // order_type that was never set arrives as 0.
        bundle.putInt("order_type", order_type);
        baseFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, baseFragment);
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the transaction can then be lost when the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected boolean supportTitle() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderlist;
    }

    @NotNull
    @Override
    public Class<? extends OrderListContract.IPresenter> registerPresenter() {
        return OrderListPresenter.class;
    }
}
