/*
 * Serves the step that verifies a withdrawal result. It can request a code for a mobile number,
 * confirm a trade with that code, and check a phone and code pair. All three methods return
 * Observables built by AppRetrofitManager and scheduled by RxSchedulers.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalResultVerifyContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class WithdrawalResultVerifyModel extends BaseModel implements WithdrawalResultVerifyContract.IModel {

    @Override
    public Observable<BaseBean<JSONObject>> getVerifyCode(String mobile) {
        return AppRetrofitManager.createApi().sendVerify(mobile).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> confirm(String out_trade_no, String code) {
        // out_trade_no and code are sent as separate arguments, and the reply arrives as an
        // untyped JSONObject.
        return AppRetrofitManager.createApi().confirm(out_trade_no,code).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> checkVerify(String phone, String verifyCode) {
        // Builds the map that withdrawCheckCode expects, with the keys phone and code. Callers of
        // this method therefore pass plain strings, whereas WithdrawModel and TransferModel take a
        // ready-made map.
        HashMap<String,Object> map = new HashMap<>();
        map.put("phone",phone);
        map.put("code",verifyCode);
        return AppRetrofitManager.createApi().withdrawCheckCode(map).compose(RxSchedulers.applySchedulers());
    }


}
