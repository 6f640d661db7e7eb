/*
 * Declares loading an area list and adding or updating a bank card from a key-value map. Model
 * calls return RxJava Observables of BaseBean wrappers, while presenter calls return void, so
 * results reach the view only through its IView callbacks.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface AddPublicBankCardContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<List<AreaBean>>> getAreaList();

        Observable<BaseBean<Object>> addBankCard(Map<String,Object> params);

        Observable<BaseBean<Object>> updateBankCard(Map<String,Object> params);
    }

    interface IView extends IViewContract {

        void onGetAreaList(List<AreaBean> areaBeans);

        /**
         * Takes no argument, matching the untyped Object body of the add stream.
         */
        void onAddBankCard();
    }

    interface IPresenter extends IPresenterContract {

        void getAreaList();

        void addBankCard(Map<String,Object> params);

        void updateBankCard(Map<String,Object> params);
    }
}
