/*
 * Declares unbinding a bank card: presenter and model each take a key-value map, the model yields
 * an Observable of a BaseBean with an untyped Object body, and the view gets a callback with no
 * argument.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface BankCardDetailContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<Object>> unBundlingBankCard(Map<String,Object> params);
    }

    interface IView extends IViewContract {


        void onUnBundlingBankCard();
    }

    interface IPresenter extends IPresenterContract {

        void unBundlingBankCard(Map<String,Object> params);
    }
}
