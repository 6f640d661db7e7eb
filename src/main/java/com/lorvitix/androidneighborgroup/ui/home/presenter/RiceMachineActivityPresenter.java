/*
 * Presenter that loads a single RiceMachineBean. getRiceMachine takes no parameters, asks the
 * model registered in registerModel for the stream, composes it with the view's bindToLife, and
 * delivers the result to onResponseRiceMachine.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceMachineActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.model.RiceMachineActivityModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RiceMachineActivityPresenter
    extends BaseMvpPresenter<RiceMachineActivityContract.IView, RiceMachineActivityContract.IModel>
    implements RiceMachineActivityContract.IPresenter {

    @Override
    public Class<? extends RiceMachineActivityContract.IModel> registerModel() {
        return RiceMachineActivityModel.class;
    }

    @Override
    public void getRiceMachine() {
        // The view is looked up again inside onResponse, so the result goes to whatever view
        // getMvpView returns at that moment.
        getModel().getRiceMachine()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<RiceMachineBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(RiceMachineBean data) {
                        getMvpView().onResponseRiceMachine(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
