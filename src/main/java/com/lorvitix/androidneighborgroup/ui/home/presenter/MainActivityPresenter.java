/*
 * Checks for an app update through the model and passes the resulting UpdateBean to the view's
 * onCheckUpdata. The subscriber is a LoadingSubscribe on the view's state view, applied after
 * bindToLife, and its failure callback is empty, so a failed check produces no view callback.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.bean.UpdateBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.MainActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.model.MainActivityModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class MainActivityPresenter extends BaseMvpPresenter<MainActivityContract.IView, MainActivityContract.IModel> implements MainActivityContract.IPresenter {

    @Override
    public Class<? extends MainActivityContract.IModel> registerModel() {
        return MainActivityModel.class;
    }

    @Override
    public void checkUpdata() {
        LoadingSubscribe subscriber = new LoadingSubscribe<UpdateBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(UpdateBean bean) {

                getMvpView().onCheckUpdata(bean);
            }

            @Override
            public void onFailure(String message) {
            }
        };


        // Nothing is requested until this subscribe call; the subscriber built above only defines
        // how the reply is handled.
        getModel().checkUpdata().compose(getMvpView().bindToLife()).subscribe(subscriber);

    }


}
