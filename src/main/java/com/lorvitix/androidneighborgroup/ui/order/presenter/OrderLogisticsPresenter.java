/*
 * Requests logistics for an express number and routes the outcome to the view: the data bean on
 * success, the error message on failure. The call is bound to the view's lifecycle and subscribed
 * with a loading subscriber built on the view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.order.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.order.bean.LookLogisticsBean;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderLogisticsContract;
import com.lorvitix.androidneighborgroup.ui.order.model.OrderLogisticsModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OrderLogisticsPresenter extends BaseMvpPresenter<OrderLogisticsContract.IView, OrderLogisticsContract.IModel> implements OrderLogisticsContract.IPresenter {
    @Override
    public Class<? extends OrderLogisticsContract.IModel> registerModel() {
        return OrderLogisticsModel.class;
    }

    @Override
    public void getLogistics(String expressNo) {
        getModel().getLogistics(expressNo).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<LookLogisticsBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(LookLogisticsBean.DataBean dataBean) {
                getMvpView().onGetLogistics(dataBean);
            }

            @Override
            public void onFailure(String errorMessage) {
                // Failure text goes straight to the view's onError, with no translation in the
                // presenter.
                getMvpView().onError(errorMessage);
            }
        });
    }
}
