/*
 * Declares a paged record list request; the model takes a HashMap and emits a
 * WalletRecordIncomeListBean in a BaseBean, and the view receives that bean or a string error.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface RetailCardRecordContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<WalletRecordIncomeListBean>> getList (HashMap<String,Object> params);
    }

    interface IView extends IViewContract {

        void onResponse(WalletRecordIncomeListBean beans);
        void onError(String message);

    }

    interface IPresenter extends IPresenterContract {


        /**
         * Takes a page plus type and ways strings, while the model counterpart takes one HashMap.
         */
        void getList(int page, String type, String ways);
    }
}
