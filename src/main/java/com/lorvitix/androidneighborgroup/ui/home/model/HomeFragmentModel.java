/*
 * Supplies the home screen's three API calls: the home index data, version information and whether
 * to show an activity. Each takes no arguments and returns the API's Observable with
 * RxSchedulers.applySchedulers() applied.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.HomeFragmentContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class HomeFragmentModel extends BaseModel implements HomeFragmentContract.IModel {
    @Override
    public Observable<BaseBean<HomeIndexBean.DataBean>> getHomeIndex() {
        return AppRetrofitManager.createApi().getHomeIndex().compose(RxSchedulers.applySchedulers());
    }


    @Override
    public Observable<BaseBean<JSONObject>> getVersions() {
        // getVersions calls the API's getVersion. Like isShowActivity's reply, the result is an
        // untyped fastjson JSONObject that the caller reads by key.
        return AppRetrofitManager.createApi().getVersion().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> isShowActivity() {
        return AppRetrofitManager.createApi().isShowActivity().compose(RxSchedulers.applySchedulers());
    }
}
