/*
 * Fetches goods stock detail for a parameter map through the API's getGoodsStockDetail. It returns
 * the Observable after RxSchedulers.applySchedulers(), and the payload unwraps to
 * GoodsStockDetailBean.DataBean.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.GoodsStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsSellDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class GoodsSellDetailModel extends BaseModel implements GoodsSellDetailContract.IModel {
    @Override
    public Observable<BaseBean<GoodsStockDetailBean.DataBean>> getGoodsStockDetail(Map<String, Object> map) {
        // The map is passed on unchanged, so the caller decides its keys.
        return AppRetrofitManager.createApi().getGoodsStockDetail(map).compose(RxSchedulers.applySchedulers());
    }
}
