/*
 * Declares the three roles of the add-or-edit address screen. The model returns Observables of
 * BaseBean-wrapped server data, the presenter starts each request, and the view gets one callback
 * per request. Each presenter method pairs with the model method of the same name and with one
 * view callback, and any failure goes to the shared onError.
 */
package com.lorvitix.androidneighborgroup.ui.address.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface AddAddressContract {

    public interface IView extends IViewContract {
        //添加地址
        public void onResponseAddAddress(String tip);
        //获取地址详情
        public void onResponseGetAddressDetail(AddressDetailBean mAddressDetailBean);
        //获取地区
        public void onResponseGetAreaList(List<AreaBean> areaBeans);
        //失败
        public void onError(String errorMsg);
    }
    public interface IModel extends IModelContract {
        //添加地址
        public Observable<BaseBean<JSONObject>> addAddress (HashMap<String, Object> paramsMap);
        //获取地址详情
        public Observable<BaseBean<AddressDetailBean>> getAddressDetail(String addressId);
        //获取地区
        public Observable<BaseBean<List<AreaBean>>> getAreaList();
    }
    public interface IPresenter extends IPresenterContract {
        //添加地址
        public void addAddress(HashMap<String, Object> paramsMap);
        //获取地址详情
        public void getAddressDetail(String addressId);
        //获取地区
        public void getAreaList();
    }
}
