/*
 * Drives the public bank card form: it submits a new card, updates an existing one, and loads the
 * area list for the form. Each method takes the Observable from the registered
 * AddPublicBankCardModel, binds it with the view's bindToLife, and subscribes with a
 * LoadingSubscribe tied to the view's state view. Results reach the view through onAddBankCard or
 * onGetAreaList.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.AddPublicBankCardContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.AddPublicBankCardModel;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class AddPublicBankCardPresenter extends BaseMvpPresenter<AddPublicBankCardContract.IView,AddPublicBankCardContract.IModel> implements AddPublicBankCardContract.IPresenter{

    @Override
    public Class<? extends AddPublicBankCardContract.IModel> registerModel() {
        return AddPublicBankCardModel.class;
    }

    @Override
    public void addBankCard(Map<String, Object> map) {
        // Scheduling is not applied here, only lifecycle binding, so the model's Observable must
        // already be scheduled.
        getModel().addBankCard(map).
                compose(getMvpView().bindToLife()).
                subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        // The response data is ignored; success alone triggers the view callback.
                        getMvpView().onAddBankCard();
                    }

                    // On failure no view method is called.
                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void updateBankCard(Map<String, Object> map) {
        getModel().updateBankCard(map).
                compose(getMvpView().bindToLife()).
                subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        // A successful update reuses onAddBankCard, so the view treats completion
                        // of an add and an update the same way.
                        getMvpView().onAddBankCard();
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @Override
    public void getAreaList() {
        getModel().getAreaList().
                compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<List<AreaBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<AreaBean> datas) {
                        // The list is passed to the view as received, with no filtering or
                        // sorting.
                        getMvpView().onGetAreaList(datas);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
