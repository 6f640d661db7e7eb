/*
 * Sends a local payment screen's requests to the shared YsApi instance and passes each answer back
 * to the view. The pay module and pay parameter lookups subscribe through a LoadingCoreSubscribe
 * built on the view's state view. That subscriber calls onResponse with the parsed bean, or
 * onFailure with a message that is forwarded to onError. Balance payment instead uses two lambdas
 * and checks the result code itself, so both its refusals and its transport errors reach
 * onPayError.
 */
package com.brivarel.pay.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.utils.utils.LogUtil;
import com.brivarel.pay.api.YsApi;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;
import com.brivarel.pay.ui.contract.LocalPayContract;
import com.brivarel.pay.ui.model.LocalPayModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class LocalPayPresenter
        extends BaseMvpPresenter<LocalPayContract.IView, LocalPayContract.IModel>
        implements LocalPayContract.IPresenter {

    @Override
    public Class<? extends LocalPayContract.IModel> registerModel() {
        // Tells the base presenter which model class belongs to this presenter.
        return LocalPayModel.class;
    }

    @Override
    public void getPayMoudle(HashMap<String, Object> params) {
        // The bean goes to the view unchanged; unlike newBalancePay, no null or code check happens
        // here.
        YsApi
            .getInstance()
            .getLocalPayMoudle(params)
            .subscribe(new LoadingCoreSubscribe<PayMoudleBean>(getMvpView().getStateView()) {

                @Override
                public void onResponse(PayMoudleBean response) {
                    getMvpView().onResponseGetPayMoudle(response);
                }

                @Override
                public void onFailure(String e) {
                    getMvpView().onError(e);
                }
            });
    }

    @Override
    public void newBalancePay(HashMap<String, Object> params) {
        // No state view is passed here, unlike the lookups; the stream is composed with the view's
        // bindToLife and the outcome is judged in the lambdas below.
        YsApi
                .getInstance()
                .newBalancePay(params)
                .compose(getMvpView().bindToLife())
                .subscribe(
                        (res) -> {
                            // A null result triggers no callback, leaving the view with neither
                            // success nor error.
                            if (res != null) {
                                // Logs the whole result as JSON before it is judged, whatever its
                                // code.
                                LogUtil.Log("--//--", JSON.toJSONString(res));
                                // Only a code equal to BaseSubscriber.SUCCESS_CODE counts as paid;
                                // any other code sends the server's msg text to onPayError.
                                if (res.getCode() == BaseSubscriber.SUCCESS_CODE) {
                                    getMvpView().onResponseBalancePay(res);
                                }else{
                                    getMvpView().onPayError(res.getMsg());
                                }
                            }
                        },
                        (err) -> {
                            // Transport errors are printed and passed to onPayError.
                            err.printStackTrace();
                            // Throwable.getMessage can return null, so onPayError may receive a
                            // null text.
                            getMvpView().onPayError(err.getMessage());
                        });
    }

    @Override
    public void getPayParams(HashMap<String, Object> params) {
        // Same flow as getPayMoudle, but it calls getLocalPayParams and answers through
        // onResponseGetPayParams.
        YsApi
                .getInstance()
                .getLocalPayParams(params)
                .subscribe(new LoadingCoreSubscribe<PayParamsBean>(getMvpView().getStateView()) {

                    @Override
                    public void onResponse(PayParamsBean response) {
                        getMvpView().onResponseGetPayParams(response);
                    }

                    @Override
                    public void onFailure(String e) {
                        getMvpView().onError(e);
                    }
                });
    }
}
