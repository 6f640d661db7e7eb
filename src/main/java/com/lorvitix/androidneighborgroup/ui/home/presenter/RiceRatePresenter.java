/*
 * Presenter that loads the rice rate list. getRiceRateList asks the model registered in
 * registerModel for a RiceRateBean, composes the stream with the view's bindToLife, and subscribes
 * with a LoadingSubscribe given the view's state view. A result goes to onResponseGetRiceRateList
 * and a failure message to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceRateBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceRateContract;
import com.lorvitix.androidneighborgroup.ui.home.model.RiceRateModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RiceRatePresenter extends BaseMvpPresenter<RiceRateContract.IView, RiceRateContract.IModel>
        implements RiceRateContract.IPresenter {
    @Override
    public Class<? extends RiceRateContract.IModel> registerModel() {
        return RiceRateModel.class;
    }

    @Override
    public void getRiceRateList() {
        // The request takes no parameters from the caller.
        getModel().getRiceRateList()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<RiceRateBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(RiceRateBean data) {
                        getMvpView().onResponseGetRiceRateList(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
