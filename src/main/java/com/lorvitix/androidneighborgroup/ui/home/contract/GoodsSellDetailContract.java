/*
 * The MVP contract for a goods sale or stock detail: a String-to-Object parameter map goes to the
 * model, which returns an Observable of a BaseBean wrapping GoodsStockDetailBean.DataBean. The
 * view takes only the inner DataBean.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.GoodsStockDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface GoodsSellDetailContract {

    interface IView extends IViewContract {
        void onGetGoodsStockDetail(GoodsStockDetailBean.DataBean data);
    }

    interface IModel extends IModelContract {
        /**
         * Takes a Map rather than a HashMap, so any Map implementation is accepted.
         */
        Observable<BaseBean<GoodsStockDetailBean.DataBean>> getGoodsStockDetail(Map<String, Object> params);
    }

    interface IPresenter extends IPresenterContract {
        void getGoodsStockDetail(Map<String, Object> params);
    }
}
