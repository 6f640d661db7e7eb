/*
 * Gathers three stock queries for the stock manager screen: card stock, a rice stock figure and
 * consignment goods stock. Each call gets the API object from AppRetrofitManager, hits one
 * endpoint and applies RxSchedulers.applySchedulers(), returning an Observable that is not yet
 * subscribed. The calls share no state and can be issued in any order.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockNumBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.StockManagerContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class StockManagerModel extends BaseModel implements StockManagerContract.IModel {

    @Override
    public Observable<BaseBean<CardStockBean.DataBean>> getCardStock() {
        return AppRetrofitManager
                .createApi()
                .getCardStock()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls the getRiceStockNum endpoint and yields RiceStockNumBean. This differs from
     * RiceStockModel.getRiceStock(int), which returns RiceStockDetailBean despite the matching
     * name.
     */
    @Override
    public Observable<BaseBean<RiceStockNumBean>> getRiceStock() {
        return AppRetrofitManager
                .createApi()
                .getRiceStockNum()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * The params map is forwarded unchanged; the endpoint defines its keys.
     */
    @Override
    public Observable<BaseBean<ConsignmentGoodsStockBean.DataBean>> getConsignmentGoodsStock(Map<String, Object> params) {
        return AppRetrofitManager
                .createApi()
                .getConsignmentGoodsStock(params)
                .compose(RxSchedulers.applySchedulers());
    }


}
