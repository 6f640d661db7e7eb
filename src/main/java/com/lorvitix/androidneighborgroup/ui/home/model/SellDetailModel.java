/*
 * Fetches card stock detail by passing the caller's params map, unchanged, to getCardStockDetail
 * and applying the shared RxSchedulers transformer. The method takes any Map rather than a
 * HashMap, and the Observable is returned unsubscribed for the caller to run.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SellDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class SellDetailModel extends BaseModel implements SellDetailContract.IModel {
    @Override
    public Observable<BaseBean<CardStockDetailBean.DataBean>> getCardStockDetail(Map<String, Object> params) {
        return AppRetrofitManager
                .createApi()
                .getCardStockDetail(params)
                .compose(RxSchedulers.applySchedulers());
    }
}
