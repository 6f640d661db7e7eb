/*
 * Declares MVP roles for submitting an order. The roles cover loading delivery addresses, payment
 * sources and payment data, and creating either a normal order or a crowdfunding order.
 * submitOrder and createOrderCrowdFunding both take a ConfirmOrderParamsBean, and both model
 * methods return BaseBean<SubmitOrderBean.DataBean>. The view declares only onSubmitOrder for that
 * payload type, so results from either creation call arrive through the same callback shape.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * 提交订单
 * */
public interface SubmitOrderContract {

    interface IView extends IViewContract {
        void onGetAddressList(List<AddressManageBean> addressList);
        void onResponseGetPaySource(List<PaySourceBean> paySourceList);
        void onResponseGetPay(PayBean payData);
        void onSubmitOrder(SubmitOrderBean.DataBean data);
        void onError(String error);
    }

    interface IPresenter extends IPresenterContract {
        void getAddressList();
        /**
         * getPaySource and getPay forward a HashMap of the same type the model accepts, and the
         * map's keys are not defined by this interface.
         */
        void getPaySource(HashMap<String,Object> params);
        void getPay( HashMap<String,Object> params );
        void submitOrder(ConfirmOrderParamsBean bean);
        void createOrderCrowdFunding(ConfirmOrderParamsBean bean);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<List<AddressManageBean>>> getAddressList();
        Observable<BaseBean<List<PaySourceBean>>> getPaySource(HashMap<String,Object> params);
        Observable<BaseBean<PayBean>> getPay(HashMap<String,Object> params);
        /**
         * This returns the same payload type as submitOrder below, so a presenter can handle both
         * replies with the same code path.
         */
        Observable<BaseBean<SubmitOrderBean.DataBean>> createOrderCrowdFunding(ConfirmOrderParamsBean bean);
        Observable<BaseBean<SubmitOrderBean.DataBean>> submitOrder(ConfirmOrderParamsBean bean);
    }
}
