/*
 * Shows one paged list of orders, filtered by the order status and order type given at
 * construction. initView sets up pull-to-refresh, load-more and clicks on item children, then asks
 * the presenter for the first page. Every request is built by getParams, which reads the shared
 * page counter. The presenter answers through onGetOrderList, which replaces or appends rows and
 * moves page forward. A confirmed receipt or a RefreshOrderEvent starts again from page one
 * through autoRefresh.
 */
package com.lorvitix.androidneighborgroup.ui.order.view.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lorvitix.androidneighborgroup.R;
import com.lorvitix.androidneighborgroup.ui.order.adapter.OrderAdapter;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderSubContract;
import com.lorvitix.androidneighborgroup.ui.order.presenter.OrderSubPresenter;
import com.lorvitix.androidneighborgroup.util.Utils;

import java.util.Map;

import mvp.ljb.kt.fragment.BaseMvpFragment;

import com.lorvitix.androidneighborgroup.ui.order.event.RefreshOrderEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderSubFragment extends BaseMvpFragment<OrderSubContract.IPresenter> implements OrderSubContract.IView {

    @BindView(R.id.orderListRv)
    RecyclerView orderListRv;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;

    private int order_status;
    private int order_type;
    private OrderAdapter orderAdapter;
    /**
     * Next page to request, counted from 1. It is reset to 1 on refresh and moved forward only
     * when a response has rows.
     */
    private int page = 1;
    private AlertDialog cancleDialog;

    /**
     * The filters also go into the Bundle because a recreated fragment comes back through the
     * no-argument constructor. initView reads them from there, so both constructors end in the
     * same state.
     */
    public OrderSubFragment(int order_status, int order_type) {
        this.order_status = order_status;
        this.order_type = order_type;
        Bundle arguments = new Bundle();
        arguments.putInt("order_status", order_status);
        arguments.putInt("order_type", order_type);
        setArguments(arguments);
    }

    public OrderSubFragment() {
    }

    @Override
    public Class<? extends OrderSubContract.IPresenter> registerPresenter() {
        return OrderSubPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_sub;
    }

    @Override
    protected void initView() {
        order_status = getArguments().getInt("order_status");
        order_type = getArguments().getInt("order_type");
        orderAdapter = new OrderAdapter();

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting page first makes getParams ask for page 1 and makes onGetOrderList replace
            // the list rather than append to it.
            page = 1;

            getPresenter().getOrderList(getParams());
        });

        orderAdapter.setOnLoadMoreListener(() -> getPresenter().getOrderList(getParams()), orderListRv);
        orderAdapter.setEmptyView(R.layout.empty_view, orderListRv);
        orderListRv.setAdapter(orderAdapter);

        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderBean.DataBean.ItemBean itemBean = (OrderBean.DataBean.ItemBean) adapter.getData().get(position);

            if (view.getId() == R.id.confirmReceiveTv) {
                View confirm = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_receipt, null);

                // Both listeners read cancleDialog only when clicked, after the builder below has
                // assigned it, so each click closes the dialog made for this tap.
                confirm.findViewById(R.id.btn1).setOnClickListener(view1 -> {
                    getPresenter().confirmReceiveGoods(itemBean.getOrder_id());

                    cancleDialog.cancel();
                });
                confirm.findViewById(R.id.btn2).setOnClickListener(view1 -> {
                    cancleDialog.cancel();
                });

                cancleDialog = new AlertDialog.Builder(getContext()).setView(confirm).create();
                cancleDialog.show();
            } else if (view.getId() == R.id.copyTv) {
                Utils.copy(getContext(), itemBean.getOrder_sn());
            } else if (view.getId() == R.id.foldLl) {
                // notifyItemChanged rebinds just this row so its view picks up the flipped flag.
                itemBean.setFold(!itemBean.isFold());

                adapter.notifyItemChanged(position);
            }
        });

        getPresenter().getOrderList(getParams());
    }

    private Map<String, Object> getParams() {
        Map<String, Object> params = new ArrayMap<>();

        // For example, page 2 with status 1 and type 0 gives page=2, pageSize=10, order_status=1,
        // order_type=0.
        params.put("page", page);
        params.put("pageSize", 10);
        params.put("order_status", order_status);
        params.put("order_type", order_type);

        return params;
    }

    @Override
    protected boolean supportTitle() {
        return false;
    }

    @Override
    public void onGetOrderList(OrderBean.DataBean data) {
        if (smartRefreshLayout.isRefreshing()) {
            smartRefreshLayout.finishRefresh();
        }

        // Example: a first response of 10 rows replaces the list and moves page to 2. If page 2
        // then returns 0 rows, the list keeps its 10 rows, page stays 2 and load-more is ended.
        if (page == 1) {
            orderAdapter.setNewData(data.getData());
        } else {
            orderAdapter.addData(data.getData());
        }
        if (data.getData().size() > 0) {
            page++;

            orderAdapter.loadMoreComplete();
        } else {
            orderAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onConfirmReceiveGoods() {
        // autoRefresh runs the refresh listener, so the list reloads from page 1 and shows the
        // updated order.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public boolean supportEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it drives the refresh view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveRefreshOrder(RefreshOrderEvent event) {
        smartRefreshLayout.autoRefresh();
    }

}
