/*
 * Asks the model whether an activity should be shown on the order home screen and forwards the
 * JSON result to the view. The request is bound to the view's lifecycle and reported through a
 * loading subscriber built on the view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.order.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderHomeContract;
import com.lorvitix.androidneighborgroup.ui.order.model.OrderHomeModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OrderHomePresenter extends BaseMvpPresenter<OrderHomeContract.IView, OrderHomeContract.IModel> implements OrderHomeContract.IPresenter {
    @Override
    public Class<? extends OrderHomeContract.IModel> registerModel() {
        return OrderHomeModel.class;
    }

    @Override
    public void isShowActivity() {
        // Composing with the view's bindToLife transformer before subscribing ties the request to
        // the view; the subscriber receives the state view when it is created.
        getModel().isShowActivity().compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject activity) {
                // Passes the JSON object through untouched; the view interprets its fields.
                getMvpView().onResponseIsShowActivity(activity);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }
}
