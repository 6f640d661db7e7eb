/*
 * Presenter for a pay-result screen. It registers its model class with the base presenter, and
 * getPayResult forwards the caller's params to that model. It composes the returned stream with
 * the view's bindToLife and sends the outcome back to the view: a PayResultBean to
 * onResponseGetPayResult, or a failure message to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.PayResultActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.model.PayResultActivityModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class PayResultActivityPresenter
        extends BaseMvpPresenter<PayResultActivityContract.IView, PayResultActivityContract.IModel>
        implements PayResultActivityContract.IPresenter {
    @Override
    public Class<? extends PayResultActivityContract.IModel> registerModel() {
        return PayResultActivityModel.class;
    }

    @Override
    public void getPayResult(HashMap<String, Object> params) {
        // NoLoadingSubscribe is built without the view's state view, unlike the loading
        // subscribers used by other presenters in this package.
        getModel().getPayResult(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new NoLoadingSubscribe<PayResultBean>() {
                    @Override
                    public void onResponse(PayResultBean data) {
                        getMvpView().onResponseGetPayResult(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
