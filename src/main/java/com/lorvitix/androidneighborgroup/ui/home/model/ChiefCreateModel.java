/*
 * Supplies the network calls for creating a chief: submitting the creation params, fetching the
 * chief meal list and fetching the area list. Each method gets the API from
 * AppRetrofitManager.createApi(). It then returns that call's Observable with
 * RxSchedulers.applySchedulers() composed on, so the presenter only has to subscribe.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefCreateContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class ChiefCreateModel extends BaseModel implements ChiefCreateContract.IModel {

    @Override
    public Observable<BaseBean<JSONObject>> chiefCreate(HashMap<String, Object> params) {
        // The params map goes to the API unchanged. The reply body is an untyped fastjson
        // JSONObject, so the caller reads its fields by key.
        return AppRetrofitManager.createApi().chiefCreate(params).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<List<ChiefMealListBean>>> getChiefMealList() {
        return AppRetrofitManager.createApi().getChiefMealList().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<List<AreaBean>>> getAreaList() {
        return AppRetrofitManager.createApi().getAreaList().compose(RxSchedulers.applySchedulers());
    }
}
