/*
 * The MVP contract for a paged chief list: the presenter asks for a page, and the model returns an
 * Observable of a BaseBean wrapping one ChiefListBean. The view receives that bean or an error
 * string.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ChiefListContract {

    interface IView extends IViewContract {
        void onResponseGetChiefList(ChiefListBean chiefListBean);
        void onError(String error);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<ChiefListBean>> getChiefCreateList(int curchiefpage, int pagesize, String chiefname);
    }

    interface IPresenter extends IPresenterContract {
        /**
         * Takes the model's page, size and name plus an isLoadMore flag, which the model signature
         * has no parameter for.
         */
        void getChiefCreateList(int curchiefpage, int pagesize, boolean isLoadMore, String chiefname);
    }
}
