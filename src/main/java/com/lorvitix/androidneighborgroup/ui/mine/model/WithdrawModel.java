/*
 * Provides the withdraw screen's requests: withdraw data, sending and checking a verification
 * code, two ways of submitting a withdrawal, and a cash-status check by user. Each builds its call
 * through AppRetrofitManager.createApi, applies RxSchedulers.applySchedulers, and returns a cold
 * Observable for the presenter to subscribe to. getWithdraw, withdrawCheckCode and the send-verify
 * endpoint are the same ones TransferModel uses.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class WithdrawModel extends BaseModel implements WithdrawContract.IModel {
    @Override
    public Observable<BaseBean<WithdrawBean.DataBean>> getWithdraw() {
        return AppRetrofitManager.createApi().getWithdraw().compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> withdrawCheckCode(Map<String, Object> map) {
        return AppRetrofitManager.createApi().withdrawCheckCode(map).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> sendVerify(String phone) {
        return AppRetrofitManager.createApi().withdrawSendVerify(phone).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> newsendWithdraw(String token) {
        // Submits using only a token; unlike sendWithdraw, no SendWithdrawBean body is sent.
        return AppRetrofitManager.createApi().newsendWithdraw(token).compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<BaseBean<Object>> sendWithdraw(SendWithdrawBean bean) {
        // The whole bean is handed to the API as the request payload.
        return AppRetrofitManager.createApi().sendWithdraw(bean).compose(RxSchedulers.applySchedulers());

    }

    @Override
    public Observable<BaseBean<JSONObject>> isCash(String user_id) {
        // Looks up by user_id and returns a raw JSONObject, so callers read its fields by key
        // rather than through a typed bean.
        return AppRetrofitManager.createApi().isCash(user_id).compose(RxSchedulers.applySchedulers());

    }

}
