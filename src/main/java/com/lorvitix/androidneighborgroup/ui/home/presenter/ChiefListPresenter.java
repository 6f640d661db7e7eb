/*
 * Loads one page of the chief list, optionally filtered by keywords, and passes the returned bean
 * to the view. Each call builds two subscribers with identical callbacks, a LoadingSubscribe and a
 * LoadingCoreSubscribe, and the page number together with the clear flag picks which one receives
 * the stream; the other is dropped without being subscribed.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefListContract;
import com.lorvitix.androidneighborgroup.ui.home.model.ChiefListModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ChiefListPresenter extends BaseMvpPresenter<ChiefListContract.IView, ChiefListContract.IModel> implements ChiefListContract.IPresenter {
    @Override
    public Class<? extends ChiefListContract.IModel> registerModel() {
        return ChiefListModel.class;
    }

    @Override
    public void getChiefCreateList(int pageNum, int pareCount, boolean isClear, String keywords) {
        // Used only for a cleared first page; both subscribers share the same state view and
        // forward results and errors identically.
        BaseSubscriber mySubscriber = new LoadingSubscribe<ChiefListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(ChiefListBean bean) {

                getMvpView().onResponseGetChiefList(bean);

            }

            @Override
            public void onFailure(String message) {
                getMvpView().onError(message);
            }

        };

        BaseSubscriber loadingSubscriber = new LoadingCoreSubscribe<ChiefListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(ChiefListBean bean) {

                getMvpView().onResponseGetChiefList(bean);

            }

            @Override
            public void onFailure(String message) {
                getMvpView().onError(message);
            }

        };

        // Example: pageNum 1 with isClear true subscribes mySubscriber; pageNum 1 with isClear
        // false, or pageNum 3 with either flag, subscribes loadingSubscriber. pareCount and
        // keywords are forwarded to the model as given.
        getModel().getChiefCreateList(pageNum, pareCount, keywords).compose(getMvpView().bindToLife()).subscribe(pageNum == 1 && isClear ? mySubscriber : loadingSubscriber);
    }

}
