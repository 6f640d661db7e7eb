/*
 * Loads the balance wallet summary for its screen. It calls the API directly, applies RxSchedulers
 * and the view's bindToLife, and subscribes with a LoadingCoreSubscribe on the state view. The
 * bean goes to onResponseGetBalanceWalletData, and a failure message goes to onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BalanceWalletContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BalanceWalletModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BalanceWalletPresenter extends BaseMvpPresenter<BalanceWalletContract.IView, BalanceWalletContract.IModel> implements BalanceWalletContract.IPresenter {
    @Override
    public Class<? extends BalanceWalletContract.IModel> registerModel() {
        return BalanceWalletModel.class;
    }

    @Override
    public void getBalanceWalletData() {
        // Builds the request from AppRetrofitManager instead of going through the registered
        // BalanceWalletModel.
        AppRetrofitManager.createApi().getBalanceWalletData()
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<BalanceWalletBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(BalanceWalletBean datas) {
                        getMvpView().onResponseGetBalanceWalletData(datas);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Unlike in BalanceTransferPresenter, failures are forwarded here so the
                        // view can show the message.
                        getMvpView().onError(msg);
                    }
                });
    }
}
