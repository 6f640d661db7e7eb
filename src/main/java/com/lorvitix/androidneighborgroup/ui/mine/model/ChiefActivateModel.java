/*
 * Provides the two requests used for chief activation: loading the area list and submitting the
 * activation form. Both forward to the API and compose the result with
 * RxSchedulers.applySchedulers().
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ChiefActivateContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class ChiefActivateModel extends BaseModel implements ChiefActivateContract.IModel {

    @Override
    public Observable<BaseBean<List<AreaBean>>> getAreaList() {
        return AppRetrofitManager.createApi().getAreaList()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> riceChiefActivate(HashMap<String, Object> map) {
        // Forwards to riceActivateChief with the map as given; the response is an untyped
        // JSONObject whose fields the caller must read by key.
        return AppRetrofitManager.createApi().riceActivateChief(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
