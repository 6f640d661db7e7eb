/*
 * Loads the wallet data and runs the isCash request for a type, reporting each success to the
 * view. Both calls go through MyWalletModel and pass through the view's bindToLife transformer
 * before a LoadingSubscribe on the view's state view subscribes.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MyWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.MyWalletContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.MyWalletModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class MyWalletPresenter extends BaseMvpPresenter<MyWalletContract.IView, MyWalletContract.IModel>
        implements MyWalletContract.IPresenter {

    @Override
    public Class<? extends MyWalletContract.IModel> registerModel() {
        return MyWalletModel.class;
    }

    @Override
    public void getWalletBean() {
        // The view receives the inner MyWalletBean.DataBean. A failed load calls no view method.
        getModel().getWalletBean()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<MyWalletBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(MyWalletBean.DataBean data) {
                        getMvpView().onGetWalletBean(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }


    @Override
    public void isCash(String type) {
        // On success the view's onIsCash is called with an empty string, so the response body
        // never reaches the view. Failures call no view method.
        getModel().isCash(type).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                getMvpView().onIsCash("");
            }

            @Override
            public void onFailure(String s) {

            }
        });

    }
}
