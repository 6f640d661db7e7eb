package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.QuotaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RechargeOrderResultBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * The MVP contract for a recharge flow with four requests: quota data, order creation, available
 * payment sources and the payment call. Each presenter method mirrors a model method returning an
 * Observable of a BaseBean-wrapped result, and the view has one callback per result plus an
 * onError taking a string. Only the payment-source reply is a list.
 */
public interface RechargeNewContract {

    interface IView extends IViewContract {
        void onResponseGetQuotaData(QuotaBean quota);
        void onResponseCreateOrder(RechargeOrderResultBean orderResultBean);
        void onResponseGetPaySource(List<PaySourceBean> sourceBeans);
        void onResponseGetPay(PayBean payBean);
        void onError(String error);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<QuotaBean>> getQuotaData();
        /**
         * The price is passed as a String, not a number, so no numeric parsing or range is implied
         * by this signature.
         */
        Observable<BaseBean<RechargeOrderResultBean>> createOrder(String price);
        Observable<BaseBean<List<PaySourceBean>>> getPaySource(HashMap<String, Object> params);
        /**
         * Like getPaySource, it takes a loose HashMap, so keys and value types are unchecked here.
         */
        Observable<BaseBean<PayBean>> getPay(HashMap<String, Object> params);
    }

    interface IPresenter extends IPresenterContract {
        void getQuotaData();
        void createOrder(String price);
        void getPaySource(HashMap<String, Object> params);
        void getPay(HashMap<String, Object> params);
    }
}
