/*
 * Supplies the two network calls behind the order sub-list, a parameterised order query and a
 * receipt confirmation, each built from the Retrofit API and composed with the shared schedulers.
 */
package com.lorvitix.androidneighborgroup.ui.order.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderSubContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class OrderSubModel extends BaseModel implements OrderSubContract.IModel {
    @Override
    public Observable<BaseBean<OrderBean.DataBean>> getOrderList(Map<String,Object> map) {
        // The query map is forwarded unchanged, so its keys and values are entirely the caller's
        // responsibility.
        return AppRetrofitManager.createApi().getOrderList(map).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> confirmReceiveGoods(String orderId) {
        // The response body is typed as Object because the presenter uses only the fact of
        // success.
        return AppRetrofitManager.createApi().confirmReceiveGoods(orderId).compose(RxSchedulers.applySchedulers());
    }
}
