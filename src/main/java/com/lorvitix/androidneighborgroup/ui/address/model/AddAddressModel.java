/*
 * Implements the add-address model. Each call is forwarded to the API from
 * AppRetrofitManager.createApi(), and RxSchedulers.applySchedulers() is applied to the result. The
 * presenter then gets a ready Observable and only adds lifecycle binding before subscribing.
 */
package com.lorvitix.androidneighborgroup.ui.address.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressDetailBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddAddressContract;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class AddAddressModel extends BaseModel implements AddAddressContract.IModel {
    //添加地址
    @Override
    public Observable<BaseBean<JSONObject>> addAddress(HashMap<String, Object> paramsMap) {
        // paramsMap is passed through unchanged; the model adds no keys and does no checks, so the
        // caller must fill in every field the request needs.
        return AppRetrofitManager.createApi().addAddress(paramsMap).compose(RxSchedulers.applySchedulers());
    }

    //获取地址详情
    @Override
    public Observable<BaseBean<AddressDetailBean>> getAddressDetail(String addressId) {
        // addressId is passed as given, with no null or empty check.
        return AppRetrofitManager.createApi().getAddressDetail(addressId).compose(RxSchedulers.applySchedulers());
    }

    //获取地区
    @Override
    public Observable<BaseBean<List<AreaBean>>> getAreaList() {
        return AppRetrofitManager.createApi().getAreaList().compose(RxSchedulers.applySchedulers());
    }
}
