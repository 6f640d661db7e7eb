/*
 * Presenter for the order list that only registers OrderListModel as its model; its contract
 * declares no requests.
 */
package com.lorvitix.androidneighborgroup.ui.order.presenter;

import com.lorvitix.androidneighborgroup.ui.order.contract.OrderListContract;
import com.lorvitix.androidneighborgroup.ui.order.model.OrderListModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OrderListPresenter extends BaseMvpPresenter<OrderListContract.IView, OrderListContract.IModel> implements OrderListContract.IPresenter{
    @Override
    public Class<? extends OrderListContract.IModel> registerModel() {
        return OrderListModel.class;
    }
}
