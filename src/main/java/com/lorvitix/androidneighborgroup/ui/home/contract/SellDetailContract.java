/*
 * Declares MVP roles for a card stock detail request. The presenter takes a Map of request
 * parameters, and the model returns Observable<BaseBean<CardStockDetailBean.DataBean>>. The view
 * receives that DataBean in onGetCardStockDetail.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockDetailBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface SellDetailContract {
    public interface IView extends IViewContract {
        void onGetCardStockDetail(CardStockDetailBean.DataBean dataBean);
    }

    public interface IPresenter extends IPresenterContract {
        /**
         * The map's keys are not fixed here, so the caller and the model's API call must agree on
         * them.
         */
        void getCardStockDetail(Map<String, Object> map);
    }

    public interface IModel extends IModelContract {
        Observable<BaseBean<CardStockDetailBean.DataBean>> getCardStockDetail(Map<String, Object> params);
    }
}
