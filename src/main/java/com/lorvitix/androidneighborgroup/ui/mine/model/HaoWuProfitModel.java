/*
 * Provides the requests for the HaoWu profit list and for the capital check.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HaoWuProBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.HaoWuProfitContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class HaoWuProfitModel extends BaseModel implements HaoWuProfitContract.IModel {
    @Override
    public Observable<BaseBean<HaoWuProBean>> getProList(HashMap<String, Object> map) {
        // Forwards the map to getHaowu and returns the result typed as HaoWuProBean.
        return AppRetrofitManager.createApi().getHaowu(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> getCapitalToOut(String type) {
        // Forwards type to isCapitalToOuts; the answer comes back as a raw JSONObject, so any
        // field must be read by key.
        return AppRetrofitManager.createApi().isCapitalToOuts(type)
                .compose(RxSchedulers.applySchedulers());
    }
}
