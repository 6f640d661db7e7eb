/*
 * Declares two requests keyed by a money string, one for a discount and one to recharge. The model
 * emits DiscountBean and RechargeBean wrapped in BaseBean Observables, and the view has a callback
 * for each plus a string error callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.DiscountBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface RechargeContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<DiscountBean>> getDiscount(String money);

        Observable<BaseBean<RechargeBean>> recharge(String money);

    }

    interface IView extends IViewContract {

        void onResponseGetDiscount(DiscountBean discountBean);

        void onResponseRecharge(RechargeBean rechargeBean);

        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {


        /**
         * Money is passed as a String, not a number, in both presenter and model methods.
         */
        void getDiscount(String money);

        void recharge(String money);

    }
}
