/*
 * Fetches paged wallet record lists for two kinds of record, plus the app version. It calls the
 * API from AppRetrofitManager directly instead of going through the registered model. Each list
 * call builds two subscribers that forward data to onResponse and failures to onError. It then
 * subscribes only one of them, chosen by the page number and a scroll flag. Threading comes from
 * RxSchedulers.applySchedulers(), which is composed before the view's bindToLife transformer.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WalletOutRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.WalletOutRecordModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class WalletOutRecordPresenter extends BaseMvpPresenter<WalletOutRecordContract.IView, WalletOutRecordContract.IModel> implements WalletOutRecordContract.IPresenter {

    @Override
    public Class<? extends WalletOutRecordContract.IModel> registerModel() {
        // getModel() would return a WalletOutRecordModel, but none of the requests below use it.
        return WalletOutRecordModel.class;
    }

    @Override
    public void getBalanceIncomeList(HashMap<String, Object> map, int page, boolean isScroll) {
        LoadingCoreSubscribe<WalletRecordIncomeListBean> coreSubscribe = new LoadingCoreSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WalletRecordIncomeListBean data) {
                getMvpView().onResponse(data);
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };

        // Its callbacks are identical to those of coreSubscribe. The two differ only in their
        // subscriber base class, and both get the same state view.
        LoadingSubscribe<WalletRecordIncomeListBean> subscribe = new LoadingSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()){
            @Override
            public void onResponse(WalletRecordIncomeListBean data) {
                getMvpView().onResponse(data);
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        // Page 1 with isScroll false uses coreSubscribe. Page 2, or page 1 with isScroll true,
        // uses subscribe. The subscriber not chosen is never subscribed.
        AppRetrofitManager.createApi().getBalanceIncomeList(map).compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife()).subscribe(page != 1 || isScroll ? subscribe : coreSubscribe);

    }


    @Override
    public void getMyWalletIncomeList(HashMap<String, Object> map, int page, boolean isScroll) {
        LoadingCoreSubscribe<WalletRecordIncomeListBean> coreSubscribe = new LoadingCoreSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WalletRecordIncomeListBean data) {
                getMvpView().onResponse(data);
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };

        LoadingSubscribe<WalletRecordIncomeListBean> orderSubScribe = new LoadingSubscribe<WalletRecordIncomeListBean>(getMvpView().getStateView()){
            @Override
            public void onResponse(WalletRecordIncomeListBean data) {
                getMvpView().onResponse(data);
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        // The same selection as in getBalanceIncomeList applies, but the request goes to
        // getCapitalFlowList. For example, page 3 with isScroll false still takes orderSubScribe.
        AppRetrofitManager.createApi().getCapitalFlowList(map).compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife()).subscribe(page != 1 || isScroll ? orderSubScribe : coreSubscribe);

    }

    @Override
    public void getVersion() {
        // The version JSONObject goes to onGetVersion untouched, and a failure calls nothing on
        // the view.
        AppRetrofitManager.createApi().getVersion().compose(RxSchedulers.applySchedulers()).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                getMvpView().onGetVersion(jsonObject);
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
