/*
 * The MVP contract for a goods-choice fragment covering two requests: a goods list fetched by an
 * int argument and an order confirmation built from a ConfirmOrderParamsBean. The model returns
 * each result as an Observable of a BaseBean wrapper, while the view callbacks take only the inner
 * DataBean values. Unlike several sibling contracts, it has no onError callback.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ChoiceGoodFragmentContract {

    interface IView extends IViewContract {
        void onGetChoiceGoods(List<ChoiceGoodsBean.DataBean> choiceGoodsBean);
        void onConfirmOrder(ConfirmOrderBean.DataBean confirmOrderBean);
    }

    interface IModel extends IModelContract {
        /**
         * Same return type as GoodsListContract.getChoiceGoods, but the int here is named cur
         * rather than type.
         */
        Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(int cur);
        /**
         * The whole parameter bean is passed as one object, not as a map.
         */
        Observable<BaseBean<ConfirmOrderBean.DataBean>> confirmOrder(ConfirmOrderParamsBean bean);
    }

    interface IPresenter extends IPresenterContract {
        void getChoiceGoods(int cur);
        void confirmOrder(ConfirmOrderParamsBean bean);
    }
}
