package com.lorvitix.androidneighborgroup.ui.order.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.example.baselib.widget.TitleBar;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderHomeContract;
import com.lorvitix.androidneighborgroup.ui.order.presenter.OrderHomePresenter;

import org.jetbrains.annotations.NotNull;

import mvp.ljb.kt.fragment.BaseMvpFragment;

public class OrderHomeFragment extends BaseMvpFragment<OrderHomeContract.IPresenter> implements OrderHomeContract.IView {
    @BindView(R.id.layout_shop_orderList)
    LinearLayout layout_shop_orderList;
    @BindView(R.id.layout_riceMachine_orderList)
    LinearLayout layout_riceMachine_orderList;
    @BindView(R.id.layout_crowdFunding_orderList)
    LinearLayout layout_crowdFunding_orderList;
    @BindView(R.id.base_line_view)
    View base_line_view;

    @Override
    protected void initCommonTitleBar(@NotNull TitleBar titleBar) {
        super.initCommonTitleBar(titleBar);
        titleBar.setTitle("我的订单");
    }

    @Override
    public boolean supportEventBus() {
        return false;
    }

    @NotNull
    @Override
    public Class<? extends OrderHomeContract.IPresenter> registerPresenter() {
        return OrderHomePresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_home;
    }

    @Override
    protected void initData() {
        super.initData();
        // The crowdfunding entry's visibility depends on this server answer. Until it arrives, the
        // layout's own visibility applies.
        getPresenter().isShowActivity();
    }

    /**
     * All three entries open the same list screen and differ only in order_type: 1 for shop, 2 for
     * riceMachine, 3 for crowdFunding. greenChannel skips ARouter interceptors.
     */
    @OnClick({R.id.layout_shop_orderList, R.id.layout_riceMachine_orderList, R.id.layout_crowdFunding_orderList})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_shop_orderList:
                ARouter.getInstance().build("/main/OrderListActivity").withInt("order_type", 1).greenChannel().navigation();
                break;
            case R.id.layout_riceMachine_orderList:
                ARouter.getInstance().build("/main/OrderListActivity").withInt("order_type", 2).greenChannel().navigation();
                break;
            case R.id.layout_crowdFunding_orderList:
                ARouter.getInstance().build("/main/OrderListActivity").withInt("order_type", 3).greenChannel().navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponseIsShowActivity(JSONObject data) {
        // Only 0 hides the entry, and getIntValue also returns 0 when the key is missing. Any
        // other value shows it.
        if (data.getIntValue("isShowActivity") == 0) {
            layout_crowdFunding_orderList.setVisibility(View.GONE);
            // The divider is hidden and shown together with the crowdfunding entry.
            base_line_view.setVisibility(View.GONE);
        } else {
            layout_crowdFunding_orderList.setVisibility(View.VISIBLE);
            base_line_view.setVisibility(View.VISIBLE);
        }
    }

}
