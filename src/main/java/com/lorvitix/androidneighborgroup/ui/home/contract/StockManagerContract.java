/*
 * Declares MVP roles for a stock management screen that loads three separate figures: rice stock,
 * consignment goods stock and card stock. Each presenter request has a model counterpart with its
 * own BaseBean payload and a matching view callback. The three requests share no parameters or
 * state declared here.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CardStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConsignmentGoodsStockBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockNumBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface StockManagerContract {
    public interface IView extends IViewContract {
        /**
         * None of these callbacks reports errors, and no onError is declared in this view.
         */
        void onResponseGetRiceStock(RiceStockNumBean riceStockNumBean);

        void onGetConsignmentGoodsStock(ConsignmentGoodsStockBean.DataBean dataBean);

        void onGetCardStock(CardStockBean.DataBean dataBean);
    }

    public interface IPresenter extends IPresenterContract {
        void getRiceStock();

        /**
         * The presenter takes only an int channelId, but the model's getConsignmentGoodsStock
         * takes a parameter Map. The presenter must therefore build that map before calling the
         * model.
         */
        void getConsignmentGoodsStock(int channelId);

        void getCardStock();
    }

    public interface IModel extends IModelContract {
        Observable<BaseBean<RiceStockNumBean>> getRiceStock();

        Observable<BaseBean<ConsignmentGoodsStockBean.DataBean>> getConsignmentGoodsStock(Map<String, Object> params);

        Observable<BaseBean<CardStockBean.DataBean>> getCardStock();
    }
}
