/*
 * Presenter for a recharge screen that makes four independent requests: quota data, payment
 * sources, payment, and order creation. Each method asks the model registered in registerModel for
 * a stream, composes it with the view's bindToLife, and subscribes with a loader that is given the
 * view's state view. Each result goes to a matching onResponse method on the view, and every
 * failure message goes to onError. The presenter keeps no state of its own, so it imposes no order
 * on these calls.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.PaySourceBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.QuotaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.RechargeOrderResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RechargeNewContract;
import com.lorvitix.androidneighborgroup.ui.home.model.RechargeNewModel;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RechargeNewPresenter extends BaseMvpPresenter<RechargeNewContract.IView, RechargeNewContract.IModel>
    implements RechargeNewContract.IPresenter {
    @Override
    public Class<? extends RechargeNewContract.IModel> registerModel() {
        return RechargeNewModel.class;
    }

    /**
     * Quota data uses LoadingSubscribe, while the other three requests here use
     * LoadingCoreSubscribe; both receive the same state view.
     */
    @Override
    public void getQuotaData() {
        getModel().getQuotaData()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<QuotaBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(QuotaBean data) {
                        getMvpView().onResponseGetQuotaData(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }

    /**
     * The payment source list arrives as a List of PaySourceBean and is passed to
     * onResponseGetPaySource as the same reference, without filtering.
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
     * params passes unchanged to the model; the presenter neither reads nor checks its keys before
     * the payment request.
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
     * money is a String handed as-is to the model; the presenter does no parsing or validation of
     * the amount.
     */
    @Override
    public void createOrder(String money) {
        getModel().createOrder(money)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingCoreSubscribe<RechargeOrderResultBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(RechargeOrderResultBean data) {
                        getMvpView().onResponseCreateOrder(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
