/*
 * Loads a record list for its view. getAddressList sends the given parameter map to the model's
 * getJlList and binds the stream to the view's lifecycle. It then hands the NwListBean result to
 * onGetJlList, or the failure message to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.NwListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.VwRecordActivityContract;
import com.lorvitix.androidneighborgroup.ui.home.model.VwRecordActivityModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class VwRecordActivityPresenter extends BaseMvpPresenter<VwRecordActivityContract.IView,VwRecordActivityContract.IModel> implements VwRecordActivityContract.IPresenter {

    @Override
    public Class<? extends VwRecordActivityContract.IModel> registerModel() {
        return VwRecordActivityModel.class;
    }

    @Override
    public void getAddressList(HashMap<String, Object> objectHashMap) {
        // The contract's getAddressList entry point is served by getJlList here. The response
        // reaches the view through onGetJlList, not through any address callback.
        getModel().getJlList(objectHashMap)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<NwListBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(NwListBean response) {
                        getMvpView().onGetJlList(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
