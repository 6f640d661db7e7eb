/*
 * Declares the roles for a payment screen whose presenter has plain, hotel and railway variants of
 * the pay module and pay parameter lookups, plus balance payment. Every variant of a lookup
 * answers through the same view callback, so the callback alone does not say which variant was
 * asked for. In the presenter shown, lookup failures go to onError and balance payment failures go
 * to onPayError.
 */
package com.brivarel.pay.ui.contract;

import com.example.baselib.base.BaseBean;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface YsPayContract {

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
        void getPayMoudle_hotle(HashMap<String, Object> params);
        void getPayMoudle_railway(HashMap<String, Object> params);
        void newBalancePay(HashMap<String, Object> params);
        void getPayParams(HashMap<String, Object> params);
        void getPayParams_hotle(HashMap<String, Object> params);
        void getPayParams_railway(HashMap<String, Object> params);
    }
}
