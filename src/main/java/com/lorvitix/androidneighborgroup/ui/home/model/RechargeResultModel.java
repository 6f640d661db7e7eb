/*
 * Fetches a payment result by forwarding the caller's params map, unchanged, to the getPayResult
 * endpoint and applying the shared RxSchedulers transformer. The Observable comes back
 * unsubscribed, so the caller chooses when the request is sent.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RechargeResultContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class RechargeResultModel extends BaseModel implements RechargeResultContract.IModel {
    @Override
    public Observable<BaseBean<PayResultBean>> getPayResult(HashMap<String, Object> params) {
        return AppRetrofitManager.createApi()
                .getPayResult(params)
                .compose(RxSchedulers.applySchedulers());
    }
}
