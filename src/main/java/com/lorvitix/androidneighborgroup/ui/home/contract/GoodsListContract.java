/*
 * The MVP contract for a goods list loaded by an int argument. The model returns an Observable of
 * a BaseBean wrapping a list of ChoiceGoodsBean.DataBean, and the view gets that list unwrapped.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChoiceGoodsBean;

import io.reactivex.Observable;

import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface GoodsListContract {

    interface IView extends IViewContract {
        void onGetChoiceGoods(List<ChoiceGoodsBean.DataBean> choiceGoodsBean);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<List<ChoiceGoodsBean.DataBean>>> getChoiceGoods(int type);
    }

    interface IPresenter extends IPresenterContract {
        /**
         * No error callback exists on this view, so failures have no declared path back to it.
         */
        void getChoiceGoods(int type);
    }
}
