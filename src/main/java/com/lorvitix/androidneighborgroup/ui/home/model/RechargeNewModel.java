/*
 * Supplies the recharge screen's four network calls: the quota lookup, creating a recharge order,
 * listing payment sources and requesting payment. Each method gets the API object from
 * AppRetrofitManager, calls one endpoint and applies RxSchedulers.applySchedulers(). It returns
 * the Observable without subscribing, so the caller decides when the request runs. No state is
 * shared between calls, so the order of these steps is left to the caller.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.QuotaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RechargeOrderResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RechargeNewContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class RechargeNewModel extends BaseModel implements RechargeNewContract.IModel {
    @Override
    public Observable<BaseBean<QuotaBean>> getQuotaData() {
        return AppRetrofitManager
                .createApi()
                .getQuotaData()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The amount goes to createRechageOrder as a String, unchanged; nothing here parses it or
     * checks its range.
     */
    @Override
    public Observable<BaseBean<RechargeOrderResultBean>> createOrder(String  amt) {
        return AppRetrofitManager
                .createApi()
                .createRechageOrder(amt)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The params map is forwarded untouched; the endpoint defines its keys.
     */
    @Override
    public Observable<BaseBean<List<PaySourceBean>>> getPaySource(HashMap<String, Object> params) {
        return AppRetrofitManager
                .createApi()
                .getPaySource(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<PayBean>> getPay(HashMap<String, Object> params) {
        return AppRetrofitManager
                .createApi()
                .getPay(params)
                .compose(RxSchedulers.applySchedulers());
    }
}
