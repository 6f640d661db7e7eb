/*
 * Sends three requests through the model and hands each result to the view: a creation request
 * built from a caller-supplied parameter map, and two list fetches returning meal entries and area
 * entries. Each method builds a LoadingSubscribe on the view's state view, passes the model's
 * stream through the view's bindToLife transformer and then subscribes. Every failure path
 * forwards the message to the view's onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefCreateContract;
import com.lorvitix.androidneighborgroup.ui.home.model.ChiefCreateModel;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * 团长创建
 */
public class ChiefCreatePresenter extends BaseMvpPresenter<ChiefCreateContract.IView, ChiefCreateContract.IModel> implements ChiefCreateContract.IPresenter {
    @Override
    public Class<? extends ChiefCreateContract.IModel> registerModel() {
        return ChiefCreateModel.class;
    }


    @Override
    public void chiefCreate(HashMap<String, Object> params) {
        LoadingSubscribe subscriber = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            // Left empty; the view learns the creation outcome from onResponseCode below, not from
            // this callback.
            @Override
            public void onResponse(JSONObject object) {


            }

            @Override
            public void onResponseCode(JSONObject jsonObject, int code, String message) {
                // The base handling runs first, then the server message is passed to the view
                // whatever the code value is; the JSON body itself is not forwarded.
                super.onResponseCode(jsonObject, code, message);
                getMvpView().onResponseChiefCreate(message);
            }

            @Override
            public void onFailure(String message) {

                getMvpView().onError(message);

            }
        };


        // The params map goes to the model unchanged, so its keys must match what the model's
        // request expects.
        getModel().chiefCreate(params).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    @Override
    public void getChiefMealList() {
        // Both list requests deliver the parsed list straight to the view, with no filtering or
        // null check here.
        LoadingSubscribe subscriber = new LoadingSubscribe<List<ChiefMealListBean>>(getMvpView().getStateView()) {
            @Override
            public void onResponse(List<ChiefMealListBean> bean) {
                getMvpView().onResponseGetChiefMealList(bean);
            }

            @Override
            public void onFailure(String message) {

                getMvpView().onError(message);

            }
        };


        getModel().getChiefMealList().compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    @Override
    public void getAreaList() {
        LoadingSubscribe subscriber = new LoadingSubscribe<List<AreaBean>>(getMvpView().getStateView()) {
            @Override
            public void onResponse(List<AreaBean> bean) {
                getMvpView().onResponseGetAreaList(bean);
            }

            @Override
            public void onFailure(String message) {

                getMvpView().onError(message);

            }
        };


        getModel().getAreaList().compose(getMvpView().bindToLife()).subscribe(subscriber);
    }
}
