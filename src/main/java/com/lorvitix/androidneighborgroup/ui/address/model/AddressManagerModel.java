/*
 * Backs the address list screen. List and delete requests are forwarded to the API from
 * AppRetrofitManager.createApi(), and RxSchedulers.applySchedulers() is applied to each Observable
 * before it is returned.
 */
package com.lorvitix.androidneighborgroup.ui.address.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddressManageContract;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class AddressManagerModel extends BaseModel implements AddressManageContract.IModel {
    @Override
    public Observable<BaseBean<List<AddressManageBean>>> getAddressList() {
        return AppRetrofitManager.createApi().getAddressList().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> deleteAddress(String addressId) {
        // addressId is forwarded without checks, and the presenter uses the JSONObject body only
        // as a success signal.
        return AppRetrofitManager.createApi().deleteAddress(addressId).compose(RxSchedulers.applySchedulers());
    }
}
