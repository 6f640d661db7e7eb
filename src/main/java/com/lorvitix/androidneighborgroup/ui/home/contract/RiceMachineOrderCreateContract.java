/*
 * Declares the view, presenter and model roles for placing a rice machine order, using the MVP
 * contract types from mvp.ljb.kt. Each of the five presenter requests has a model method of the
 * same name. That model method returns an RxJava Observable wrapping its payload in BaseBean. A
 * view callback takes that inner payload type, and onError takes a text message. confirmOrder and
 * submitOrder take the same ConfirmOrderParamsBean, so one filled bean can feed both steps.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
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
 * 米机下单
 * */
public interface RiceMachineOrderCreateContract {

    interface IView extends IViewContract {
        void onResponseGetAddressList(List<AddressManageBean> addressList);
        void onResponseGetPaySource(List<PaySourceBean> paySourceList);
        void onResponseGetPay(PayBean payData);
        void onResponseGetConfirmOrderData(ConfirmOrderBean.DataBean data);
        void onSubmitOrder(SubmitOrderBean.DataBean data);
        void onError(String error);
    }

    /**
     * getPaySource and getPay take a raw HashMap whose keys this interface does not fix. The model
     * methods take the same map type, so a presenter can pass it through unchanged.
     */
    interface IPresenter extends IPresenterContract {
        void getAddressList();
        void getPaySource(HashMap<String,Object> params);
        void getPay( HashMap<String,Object> params );
        void confirmOrder(ConfirmOrderParamsBean bean);
        void submitOrder(ConfirmOrderParamsBean bean);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<List<AddressManageBean>>> getAddressList();
        Observable<BaseBean<List<PaySourceBean>>> getPaySource(HashMap<String,Object> params);
        Observable<BaseBean<PayBean>> getPay(HashMap<String,Object> params);
        /**
         * Only the inner ConfirmOrderBean.DataBean is carried, which matches the parameter of the
         * view's onResponseGetConfirmOrderData.
         */
        Observable<BaseBean<ConfirmOrderBean.DataBean>> confirmOrder(ConfirmOrderParamsBean bean);
        Observable<BaseBean<SubmitOrderBean.DataBean>> submitOrder(ConfirmOrderParamsBean bean);
    }
}
