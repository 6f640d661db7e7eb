/*
 * Drives the order-submission screen by passing its requests to SubmitOrderModel and handing each
 * result to the view. Every request method follows the same chain: it gets an observable from the
 * model, ties it to the view's lifetime through bindToLife, and then subscribes with a loading
 * subscriber built on the view's state view. That subscriber calls onResponse with the payload or
 * onFailure with a message. Address and order calls use LoadingSubscribe, while the two payment
 * calls use LoadingCoreSubscribe. Both order-creating calls report success through the same view
 * callback, onSubmitOrder.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.address.bean.AddressManageBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ConfirmOrderParamsBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.SubmitOrderBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.SubmitOrderContract;
import com.lorvitix.androidneighborgroup.ui.home.model.SubmitOrderModel;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SubmitOrderPresenter extends BaseMvpPresenter<SubmitOrderContract.IView, SubmitOrderContract.IModel> implements SubmitOrderContract.IPresenter {
    @Override
    public Class<? extends SubmitOrderContract.IModel> registerModel() {
        // Names the model class the base presenter pairs with this presenter; getModel() in the
        // methods below is typed to the contract's IModel.
        return SubmitOrderModel.class;
    }

    @Override
    public void getAddressList() {
        // compose(bindToLife) comes before subscribe so the stream is tied to the view's lifecycle
        // before any result can arrive.
        getModel().getAddressList()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<List<AddressManageBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<AddressManageBean> addressManageBeanList) {

                        getMvpView().onGetAddressList(addressManageBeanList);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    public void submitOrder(ConfirmOrderParamsBean confirmOrderParamsBean) {
        getModel().submitOrder(confirmOrderParamsBean)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<SubmitOrderBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(SubmitOrderBean.DataBean dataBean) {

                        getMvpView().onSubmitOrder(dataBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    /**
     * Follows the same path as submitOrder but uses the model's crowdfunding call. Success reuses
     * onSubmitOrder, so the view cannot tell the two apart by callback. Failure messages go to
     * onError.
     */
    @Override
    public void createOrderCrowdFunding(ConfirmOrderParamsBean confirmOrderParamsBean) {
        getModel().createOrderCrowdFunding(confirmOrderParamsBean)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<SubmitOrderBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(SubmitOrderBean.DataBean dataBean) {

                        getMvpView().onSubmitOrder(dataBean);
                    }

                    @Override
                    public void onFailure(String msg) {

                        getMvpView().onError(msg);
                    }
                });
    }

    @Override
    public void getPaySource(HashMap<String, Object> objectHashMap) {
        // The parameter map passes to the model without changes here. The returned list of payment
        // sources goes to onResponseGetPaySource.
        getModel().getPaySource(objectHashMap)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<List<PaySourceBean>>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(List<PaySourceBean> response) {
                        getMvpView().onResponseGetPaySource(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    @Override
    public void getPay(HashMap<String, Object> objectHashMap) {
        // Requests payment with a map the caller builds. The PayBean result goes to
        // onResponseGetPay and any failure message goes to onError.
        getModel().getPay(objectHashMap)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<PayBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(PayBean response) {
                        getMvpView().onResponseGetPay(response);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
