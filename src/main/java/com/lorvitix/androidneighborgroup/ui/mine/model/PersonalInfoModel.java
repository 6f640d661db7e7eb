/*
 * Provides the sign-out requests: loginOut with a token, and logoutYueBei with a code and a token.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.contract.PersonalInfoContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.IModel {
    @Override
    public Observable<BaseBean<JSONObject>> loginOut(String toke) {
        return AppRetrofitManager.createApi().loginOut(toke)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> logoutYueBei(String code,String token) {
        // Arguments are forwarded in the same order, code then token, so swapping them at the call
        // site would send each in the other's place.
        return AppRetrofitManager.createApi().logoutYueBei(code,token)
                .compose(RxSchedulers.applySchedulers());
    }
}
