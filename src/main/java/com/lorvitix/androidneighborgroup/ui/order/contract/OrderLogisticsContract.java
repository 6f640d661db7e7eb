/*
 * Defines the logistics lookup contract: the presenter takes an express number, the model returns
 * a wrapped logistics observable for it, and the view gets either the data bean or an error
 * message.
 */
package com.lorvitix.androidneighborgroup.ui.order.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.order.bean.LookLogisticsBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrderLogisticsContract {
    interface IView extends IViewContract {
        void onGetLogistics(LookLogisticsBean.DataBean bean);

        void onError(String message);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<LookLogisticsBean.DataBean>> getLogistics(String expressNo);
    }

    interface IPresenter extends IPresenterContract {
        void getLogistics(String expressNo);
    }
}
