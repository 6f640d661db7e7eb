/*
 * Presenter for the order fragment that only registers its model class; the contract declares no
 * requests, so there is nothing else to drive.
 */
package com.lorvitix.androidneighborgroup.ui.order.presenter;

import com.lorvitix.androidneighborgroup.ui.order.contract.OrderFragmentContract;
import com.lorvitix.androidneighborgroup.ui.order.model.OrderFragmentModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OrderFragmentPresenter extends BaseMvpPresenter<OrderFragmentContract.IView, OrderFragmentContract.IModel> implements OrderFragmentContract.IPresenter {
    @Override
    public Class<? extends OrderFragmentContract.IModel> registerModel() {
        return OrderFragmentModel.class;
    }
}
