/*
 * Drives the HaoWu profit screen with three requests: a profit list filtered by type, a
 * capital-to-out request for a price, and an app version check. The first two go through
 * HaoWuProfitModel, which registerModel supplies. The version check calls the retrofit API
 * directly. Every request passes through the view's bindToLife transformer and reports through a
 * LoadingSubscribe built on the view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.rx.RxSchedulers;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HaoWuProBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.HaoWuProfitContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.HaoWuProfitModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class HaoWuPresenter extends BaseMvpPresenter<HaoWuProfitContract.IView, HaoWuProfitContract.IModel>
        implements HaoWuProfitContract.IPresenter {

    @Override
    public void getHaoWu(String page,String score_type) {
        // Only the type goes into the map, under the key incom_type. For example, a score_type of
        // 1 yields the map incom_type=1 for the model's getProList.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("incom_type", score_type);
        LoadingSubscribe<HaoWuProBean> subscriber = new LoadingSubscribe<HaoWuProBean>(getMvpView().getStateView()) {

            @Override
            public void onResponse(HaoWuProBean haoWuProBean) {
                getMvpView().onResponseHaowuPro(haoWuProBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        getModel().getProList(hash).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }


    @Override
    public void getCapitalToOut(String price) {
        // The raw JSONObject response goes to onCapitalToOut, and failure text goes to onError.
        LoadingSubscribe<JSONObject> subscriber = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                getMvpView().onCapitalToOut(jsonObject);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };

        getModel().getCapitalToOut(price).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    @Override
    public void getVersion() {
        // This call is built straight from AppRetrofitManager instead of the model. The schedulers
        // transformer is applied first, then the view's lifecycle binding, and the JSONObject
        // result goes to onGetVersion.
        AppRetrofitManager.createApi().getVersion()
                .compose(RxSchedulers.applySchedulers())
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(JSONObject data) {
                        getMvpView().onGetVersion(data);
                    }

                    // A failed version check calls no view method.
                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    @Override
    public Class<? extends HaoWuProfitContract.IModel> registerModel() {
        return HaoWuProfitModel.class;
    }
}
