/*
 * Backs the transfer-out screen with Observables for loading withdraw data, sending and checking a
 * verification code, submitting a transfer, and checking whether a transfer went out. Each method
 * asks AppRetrofitManager for an API object, applies RxSchedulers.applySchedulers, and returns the
 * stream for the presenter to subscribe to. Map arguments are sent exactly as the caller built
 * them, so their keys are set outside this class.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.TransferOutContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class TransferModel extends BaseModel implements TransferOutContract.IModel {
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
        // Uses the API's withdrawSendVerify endpoint, the same one WithdrawModel calls.
        return AppRetrofitManager.createApi().withdrawSendVerify(phone).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> toQianbao(Map<String, Object> map) {
        // The contract calls this toQianbao, but the request goes to sendQianbao with the caller's
        // map unchanged.
        return AppRetrofitManager.createApi().sendQianbao(map).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<IsOutBean>> isCash(String out_trade_no) {
        // The out_trade_no of a submitted transfer is the lookup key, and the reply is parsed into
        // an IsOutBean.
        return AppRetrofitManager.createApi().isCapitalToOut(out_trade_no).compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<BaseBean<Object>> newsendWithdraw(String out_trade_no){
        return null;
    }
}
