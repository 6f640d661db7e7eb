/*
 * Defines the order sub-list contract with two request flows: fetching orders from a map of query
 * parameters, and confirming receipt of goods for one order id.
 */
package com.lorvitix.androidneighborgroup.ui.order.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.order.bean.OrderBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrderSubContract {
    interface IView extends IViewContract {
        void onGetOrderList(OrderBean.DataBean dataBean);

        /**
         * Takes no argument because the confirm response body is typed as a bare Object and not
         * passed on.
         */
        void onConfirmReceiveGoods();
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<OrderBean.DataBean>> getOrderList(Map<String,Object> map);

        Observable<BaseBean<Object>> confirmReceiveGoods(String orderId);
    }

    interface IPresenter extends IPresenterContract {
        void getOrderList(Map<String,Object> map);

        void confirmReceiveGoods(String orderId);
    }
}
