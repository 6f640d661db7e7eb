/*
 * Declares a filtered, paged recharge record request; the model takes a HashMap and emits a
 * RechargeListBean in a BaseBean, answered by a view callback or a string error.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface RechargeRecordContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<RechargeListBean>> getRechargeList (HashMap<String,Object> params);
    }

    interface IView extends IViewContract {

        void onResponseGetRechargeList(RechargeListBean rechargeListBean);

        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {


        /**
         * Four typed arguments here correspond to a single HashMap on the model side.
         */
        void getRechargeList(int page, int size, int status,String channelCode);


    }
}
