/*
 * Presenter behind a rice-machine order screen: it confirms an order, lists payment sources and
 * addresses, requests payment, and submits the order. Each of these is a single request through
 * the model from registerModel, composed with the view's bindToLife and subscribed with a loader
 * that gets the view's state view. Each result goes to a matching view callback. confirmOrder and
 * submitOrder take the same ConfirmOrderParamsBean type, so one parameters object can serve both
 * steps. Only confirmOrder overrides onResponseCode to branch on the response code.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceMachineOrderCreateContract;
import com.lorvitix.androidneighborgroup.ui.home.model.RiceMachineOrderCreateModel;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RiceMachineOrderCreatePresenter
        extends BaseMvpPresenter<RiceMachineOrderCreateContract.IView, RiceMachineOrderCreateContract.IModel>
    implements RiceMachineOrderCreateContract.IPresenter{

    @Override
    public Class<? extends RiceMachineOrderCreateContract.IModel> registerModel() {
        return RiceMachineOrderCreateModel.class;
    }

    /**
     * Confirmation data can reach the view by two routes, onResponse and the non-400 branch of
     * onResponseCode; both end in onResponseGetConfirmOrderData.
     */
    @Override
    public void confirmOrder(ConfirmOrderParamsBean params) {
        getModel().confirmOrder(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<ConfirmOrderBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(ConfirmOrderBean.DataBean data) {
                        getMvpView().onResponseGetConfirmOrderData(data);
                    }

                    @Override
                    public void onResponseCode(ConfirmOrderBean.DataBean data, int code, String msg) {
                        super.onResponseCode(data, code, msg);
                        // code 400 is shown as an error, any other code passes the data on
                        if (code == 400) {
                            getMvpView().onError(msg);
                        } else {
                            getMvpView().onResponseGetConfirmOrderData(data);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    /**
     * Payment sources are fetched with the caller's params and forwarded as a List of
     * PaySourceBean without filtering.
     */
    @Override
    public void getPaySource(HashMap<String, Object> params) {
        getModel().getPaySource(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<List<PaySourceBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<PaySourceBean> data) {
                        getMvpView().onResponseGetPaySource(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    /**
     * params passes through unchanged; the presenter does not check its keys before the payment
     * request.
     */
    @Override
    public void getPay(HashMap<String, Object> params) {
        getModel().getPay(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<PayBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(PayBean data) {
                        getMvpView().onResponseGetPay(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    /**
     * getAddressList sends no parameters; the returned List of AddressManageBean goes straight to
     * onResponseGetAddressList.
     */
    @Override
    public void getAddressList() {
        getModel().getAddressList()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<List<AddressManageBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<AddressManageBean> data) {
                        getMvpView().onResponseGetAddressList(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    /**
     * submitOrder uses LoadingSubscribe rather than LoadingCoreSubscribe, and its
     * SubmitOrderBean.DataBean result goes to onSubmitOrder.
     */
    @Override
    public void submitOrder(ConfirmOrderParamsBean params) {
        getModel().submitOrder(params)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<SubmitOrderBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(SubmitOrderBean.DataBean data) {
                        getMvpView().onSubmitOrder(data);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }
}
