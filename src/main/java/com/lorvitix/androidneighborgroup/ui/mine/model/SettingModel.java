/*
 * Supplies the settings screen with two logout requests. Each method gets a new API object from
 * AppRetrofitManager, applies RxSchedulers.applySchedulers, and returns the Observable
 * unsubscribed to the presenter.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.contract.SettingContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class SettingModel extends BaseModel implements SettingContract.IModel {
    @Override
    public Observable<BaseBean<JSONObject>> loginOut(String token) {
        // No request is sent until the caller subscribes, and the token is forwarded without any
        // check.
        return AppRetrofitManager.createApi().loginOut(token).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> logoutYueBei(String appId, String token) {
        // appId and token are passed in that order, and the reply carries only an untyped
        // BaseBean<Object>.
        return AppRetrofitManager.createApi().logoutYueBei(appId,token).compose(RxSchedulers.applySchedulers());
    }

}
