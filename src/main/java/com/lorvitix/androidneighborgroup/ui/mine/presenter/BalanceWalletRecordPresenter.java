/*
 * Feeds the balance wallet record screen with a hint plus two paged lists, one of used records and
 * one of income. Each request is built straight from AppRetrofitManager, scheduled with
 * RxSchedulers, and bound to the view's lifecycle. Its result goes to a matching view callback,
 * and errors go to onError. For the lists, the subscriber is chosen per call: a first-page load
 * uses LoadingCoreSubscribe, and every other load uses LoadingSubscribe, both on the view's state
 * view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletRecordUsedListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HintBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceWalletRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BalanceWalletRecordModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BalanceWalletRecordPresenter extends BaseMvpPresenter<BalanceWalletRecordContract.IView, BalanceWalletRecordContract.IModel> implements BalanceWalletRecordContract.IPresenter {
    @Override
    public Class<? extends BalanceWalletRecordContract.IModel> registerModel() {
        return BalanceWalletRecordModel.class;
    }

    @Override
    public void getHint() {
        // The hint request uses LoadingSubscribe, not the core variant that first list pages use.
        AppRetrofitManager.createApi().getHint()
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<HintBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(HintBean datas) {
                        getMvpView().onResponseGetHint(datas);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    @Override
    public void getBalanceUsedList(HashMap<String, Object> hashMap, int page, boolean isMore) {
        // Both subscribers are built on every call, but only one is subscribed. They differ only
        // in base class, and both deliver the bean to onResponseGetBalanceUsedRecordList and
        // errors to onError.
        BaseSubscriber<BalanceWalletRecordUsedListBean> firstPageSubscriber = new LoadingCoreSubscribe<BalanceWalletRecordUsedListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(BalanceWalletRecordUsedListBean datas) {
                getMvpView().onResponseGetBalanceUsedRecordList(datas);
            }

            @Override
            public void onFailure(String msg) {
                getMvpView().onError(msg);
            }
        };
        LoadingSubscribe<BalanceWalletRecordUsedListBean> moreSubscriber = new LoadingSubscribe<BalanceWalletRecordUsedListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(BalanceWalletRecordUsedListBean datas) {
                getMvpView().onResponseGetBalanceUsedRecordList(datas);
            }

            @Override
            public void onFailure(String msg) {
                getMvpView().onError(msg);
            }
        };
        // page is not added to hashMap here and only selects the subscriber, so any paging key
        // must already be in the map.
        AppRetrofitManager.createApi().getBalanceUsedList(hashMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(page == 1 && !isMore ? firstPageSubscriber : moreSubscriber);
    }

    @Override
    public void getBalanceIncomeList(HashMap<String, Object> hashMap, int page, boolean isMore) {
        // Same selection as getBalanceUsedList, except that WalletRecordIncomeListBean results go
        // to onResponseGetBalanceRecordIncomeList.
        BaseSubscriber<WalletRecordIncomeListBean> firstPageSubscriber = new LoadingCoreSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WalletRecordIncomeListBean datas) {
                getMvpView().onResponseGetBalanceRecordIncomeList(datas);
            }

            @Override
            public void onFailure(String msg) {
                getMvpView().onError(msg);
            }
        };
        LoadingSubscribe<WalletRecordIncomeListBean> moreSubscriber = new LoadingSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WalletRecordIncomeListBean datas) {
                getMvpView().onResponseGetBalanceRecordIncomeList(datas);
            }

            @Override
            public void onFailure(String msg) {
                getMvpView().onError(msg);
            }
        };
        // The map goes to getBalanceIncomeList unchanged, and page never reaches the request.
        AppRetrofitManager.createApi().getBalanceIncomeList(hashMap)
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(page == 1 && !isMore ? firstPageSubscriber : moreSubscriber);
    }


}
