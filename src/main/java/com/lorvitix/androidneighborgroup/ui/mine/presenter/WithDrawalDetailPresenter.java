/*
 * Loads the details of one withdrawal, identified by a cash id and an order number. The
 * CashDetailBean goes to the view, or the failure message goes to onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithDrawalDetailContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.WithDrawalDetailModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class WithDrawalDetailPresenter extends BaseMvpPresenter<WithDrawalDetailContract.IView, WithDrawalDetailContract.IModel> implements WithDrawalDetailContract.IPresenter {

    @Override
    public Class<? extends WithDrawalDetailContract.IModel> registerModel() {
        return WithDrawalDetailModel.class;
    }

    @Override
    public void getCashDetail(String cashId,String orderNum) {
        LoadingSubscribe<CashDetailBean> subscribe = new LoadingSubscribe<CashDetailBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(CashDetailBean cashDetailBean) {
                getMvpView().onResponseGetCashDetail(cashDetailBean);
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        // Both identifiers go to the model in this order. The subscriber is built beforehand, so
        // both view callbacks are fixed before the request is subscribed.
        getModel().getCashDetail(cashId,orderNum).compose(getMvpView().bindToLife()).subscribe(subscribe);
    }
}
