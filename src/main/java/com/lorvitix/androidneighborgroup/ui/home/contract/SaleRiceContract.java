/*
 * Declares MVP roles for listing choosable goods. Presenter getChoiceGoods(id) pairs with model
 * getChoiceGoods(channelId), which returns a BaseBean list of ChoiceGoodsBean.DataBean.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface SaleRiceContract {

    interface IView extends IViewContract {
        /**
         * This view declares no error callback of its own, only the goods list result.
         */
        void onGetChoiceGoods(List<ChoiceGoodsBean.DataBean> list);
    }

    interface IPresenter extends IPresenterContract {
        void getChoiceGoods(int id);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(int channelId);
    }
}
