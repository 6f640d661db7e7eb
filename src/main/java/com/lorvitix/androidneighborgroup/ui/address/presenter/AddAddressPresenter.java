/*
 * Drives the add-address screen. Each public method builds a LoadingSubscribe tied to the view's
 * state view, asks the model for an Observable, binds it with the view's bindToLife() and
 * subscribes. Results come back through the view's callbacks, and every failure goes to the same
 * onError. The view must be attached when a method is called, because getStateView() and
 * bindToLife() are read from it before the request starts.
 */
package com.lorvitix.androidneighborgroup.ui.address.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressDetailBean;
import com.lorvitix.androidneighborgroup.ui.address.contract.AddAddressContract;
import com.lorvitix.androidneighborgroup.ui.address.model.AddAddressModel;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class AddAddressPresenter extends BaseMvpPresenter<AddAddressContract.IView, AddAddressContract.IModel> implements AddAddressContract.IPresenter {

    @Override
    public Class<? extends AddAddressContract.IModel> registerModel() {
        // Each method casts getModel() to AddAddressContract.IModel, so the class returned here
        // must implement that interface.
        return AddAddressModel.class;
    }

    //添加地址
    @Override
    public void addAddress(HashMap<String, Object> paramsMap) {
        // The subscriber is built before the request so it can carry the view's state view;
        // getMvpView() is called again when the response arrives.
        LoadingSubscribe<JSONObject> loadingSubscribe = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {

            }

            // The view learns of an added address only here, after the base handling runs, with
            // the server's msg as the tip; onResponse above does nothing.
            @Override
            public void onResponseCode(JSONObject jsonObject, int code, String msg) {
                super.onResponseCode(jsonObject, code, msg);
                getMvpView().onResponseAddAddress(msg);
            }

            @Override
            public void onFailure(String error) {
                getMvpView().onError(error);
            }
        };
        ((AddAddressContract.IModel) getModel()).addAddress(paramsMap).compose(getMvpView().bindToLife()).subscribe(loadingSubscribe);
    }

    //获取地址详情
    @Override
    public void getAddressDetail(String addressId) {
        // The detail bean is handed to the view as received, with no null check.
        LoadingSubscribe<AddressDetailBean> loadingSubscribe = new LoadingSubscribe<AddressDetailBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(AddressDetailBean addressDetailBean) {
                getMvpView().onResponseGetAddressDetail(addressDetailBean);
            }

            @Override
            public void onFailure(String error) {
                getMvpView().onError(error);
            }
        };
        ((AddAddressContract.IModel) getModel()).getAddressDetail(addressId).compose(getMvpView().bindToLife()).subscribe(loadingSubscribe);
    }

    //获取地区
    @Override
    public void getAreaList() {
        LoadingSubscribe<List<AreaBean>> loadingSubscribe = new LoadingSubscribe<List<AreaBean>>(getMvpView().getStateView()) {
            @Override
            public void onResponse(List<AreaBean> areaBeans) {
                getMvpView().onResponseGetAreaList(areaBeans);
            }

            @Override
            public void onFailure(String error) {
                getMvpView().onError(error);
            }
        };
        ((AddAddressContract.IModel) getModel()).getAreaList().compose(getMvpView().bindToLife()).subscribe(loadingSubscribe);
    }
}
