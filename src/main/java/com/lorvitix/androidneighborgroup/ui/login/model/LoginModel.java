/*
 * Model half of phone sign-in. It builds both requests on the login API from AppRetrofitManager
 * and composes each with RxSchedulers.applySchedulers before returning it.
 */
package com.lorvitix.androidneighborgroup.ui.login.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.login.bean.LoginResult;
import com.lorvitix.androidneighborgroup.ui.login.contract.LoginContract;

import java.util.HashMap;

import io.reactivex.Observable;
import mvp.ljb.kt.model.BaseModel;

public class LoginModel extends BaseModel implements LoginContract.IModel {

    @Override
    public Observable<BaseBean<JSONObject>> sendVerify(String phone) {
        // No request goes out until the caller subscribes to the returned Observable.
        return AppRetrofitManager.createLoginApi().sendVerify(phone).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<LoginResult>> checkVerify(String phone, String code) {
        // checkVerify sends phone and code in a map under those two keys, while sendVerify passes
        // the phone directly.
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        return AppRetrofitManager.createLoginApi().checkVerify(map).compose(RxSchedulers.applySchedulers());
    }
}
