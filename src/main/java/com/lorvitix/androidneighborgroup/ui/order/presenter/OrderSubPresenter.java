/*
 * Drives the order sub-list: getOrderList fetches orders from a query map and hands the data bean
 * to the view, while confirmReceiveGoods confirms receipt of one order and then notifies the view.
 * Both requests are bound to the view's lifecycle and run through a loading subscriber on the
 * view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.order.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderSubContract;
import com.lorvitix.androidneighborgroup.ui.order.model.OrderSubModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OrderSubPresenter extends BaseMvpPresenter<OrderSubContract.IView, OrderSubContract.IModel> implements OrderSubContract.IPresenter {
    @Override
    public Class<? extends OrderSubContract.IModel> registerModel() {
        return OrderSubModel.class;
    }

    @Override
    public void getOrderList(Map<String,Object> map) {
        getModel().getOrderList(map).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<OrderBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(OrderBean.DataBean dataBean) {
                getMvpView().onGetOrderList(dataBean);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    @Override
    public void confirmReceiveGoods(String orderId) {
        // The order id is passed as given; the view callback carries no data, so the view must
        // already know which order it confirmed.
        getModel().confirmReceiveGoods(orderId).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object o) {
                getMvpView().onConfirmReceiveGoods();
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }
}
