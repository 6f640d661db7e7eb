/*
 * Declares adding a bank card from a key-value map: the model yields an Observable of a BaseBean
 * with an Object body, and the view receives a callback with no argument.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface FillBankBranchInfoContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<Object>> addBankCard(Map<String,Object> params);
    }

    interface IView extends IViewContract {


        void onAddBankCard();
    }

    interface IPresenter extends IPresenterContract {

        void addBankCard(Map<String,Object> params);
    }
}
