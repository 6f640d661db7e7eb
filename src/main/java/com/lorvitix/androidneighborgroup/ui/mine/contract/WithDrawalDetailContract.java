/*
 * Defines the MVP contract for one cash-out detail. The model returns the detail wrapped in
 * BaseBean, but the presenter's getCashDetail returns nothing, so results reach the view only
 * through onResponseGetCashDetail or onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface WithDrawalDetailContract {
    interface IView extends IViewContract {

        /**
         * Takes a plain message string, so the view gets no status code or exception object.
         */
        void onError(String msg);

        void onResponseGetCashDetail(CashDetailBean bean);
    }

    interface IModel extends IModelContract {

        Observable<BaseBean<CashDetailBean>> getCashDetail(String id, String isEmploy);

    }

    interface IPresenter extends IPresenterContract {

        void getCashDetail(String id, String isEmploy);
    }

}
