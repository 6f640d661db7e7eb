/*
 * The MVP contract for a pay-result screen: a HashMap of parameters goes to the model, which
 * returns an Observable of a BaseBean wrapping a PayResultBean. The view gets the bean or an error
 * string.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface PayResultActivityContract {

    interface IView extends IViewContract {
        void onResponseGetPayResult(PayResultBean payResultBean);
        void onError(String error);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<PayResultBean>> getPayResult(HashMap<String, Object> params);
    }

    interface IPresenter extends IPresenterContract {
        void getPayResult(HashMap<String, Object> params);
    }
}
