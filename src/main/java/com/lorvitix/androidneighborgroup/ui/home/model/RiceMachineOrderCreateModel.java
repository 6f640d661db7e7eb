/*
 * Backs the rice machine order flow with five calls that keep no state: confirming an order,
 * listing addresses, listing payment sources, requesting payment and submitting the order. Every
 * method obtains the API object from AppRetrofitManager, invokes one endpoint and applies
 * RxSchedulers.applySchedulers(), returning an Observable that is not yet subscribed. Any
 * sequencing, such as confirming before submitting, is up to the caller.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceMachineOrderCreateContract;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.model.BaseModel;

public class RiceMachineOrderCreateModel extends BaseModel implements RiceMachineOrderCreateContract.IModel {
    /**
     * Takes the same ConfirmOrderParamsBean type as submitOrder, so one params object can be built
     * once and passed to both steps.
     */
    @Override
    public Observable<BaseBean<ConfirmOrderBean.DataBean>> confirmOrder(ConfirmOrderParamsBean params) {
        return AppRetrofitManager
                .createApi()
                .confirmOrder(params)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<List<AddressManageBean>>> getAddressList() {
        return AppRetrofitManager
                .createApi()
                .getAddressList()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Forwards the map unchanged; getPay below takes the same map type, so the caller builds each
     * request's keys.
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

    /**
     * Posts the same params type as confirmOrder but to the submitOrder endpoint, returning
     * SubmitOrderBean.DataBean inside BaseBean.
     */
    @Override
    public Observable<BaseBean<SubmitOrderBean.DataBean>> submitOrder(ConfirmOrderParamsBean params) {
        return AppRetrofitManager
                .createApi()
                .submitOrder(params)
                .compose(RxSchedulers.applySchedulers());
    }




}
