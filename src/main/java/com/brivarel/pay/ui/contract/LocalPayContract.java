/*
 * Declares the roles for a local payment screen: the presenter takes three requests, each with a
 * parameter map, and the answers arrive on the view's callbacks. The model role adds no methods.
 * In the presenter shown, onPayError is used only for balance payment, while the two lookups
 * report failure through onError.
 */
package com.brivarel.pay.ui.contract;

import com.example.baselib.base.BaseBean;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface LocalPayContract {

    public interface IModel extends IModelContract {

    }

    public interface IView extends IViewContract {
        void onError(String msg);
        void onPayError(String msg);
        void onResponseGetPayMoudle(PayMoudleBean Response);
        void onResponseGetPayParams(PayParamsBean Response);
        void onResponseBalancePay(BaseBean Response);
    }

    public interface IPresenter extends IPresenterContract {
        void getPayMoudle(HashMap<String, Object> params);
        void newBalancePay(HashMap<String, Object> params);
        void getPayParams(HashMap<String, Object> params);
    }
}
