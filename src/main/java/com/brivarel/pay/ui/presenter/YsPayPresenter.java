/*
 * Sends a payment screen's requests to the shared YsApi instance and hands each answer back to the
 * view. The pay module and pay parameter lookups come in plain, hotel and railway variants. Each
 * variant subscribes through a LoadingCoreSubscribe on the view's state view and delivers to the
 * same success callback, with failures going to onError. The railway variants call
 * getLocalPayMoudle and getLocalPayParams, the same methods LocalPayPresenter uses. Balance
 * payment checks the result code itself and sends both refusals and errors to onPayError.
 */
package com.brivarel.pay.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.utils.utils.LogUtil;
import com.brivarel.pay.api.YsApi;
import com.brivarel.pay.bean.PayMoudleBean;
import com.brivarel.pay.bean.PayParamsBean;
import com.brivarel.pay.ui.contract.YsPayContract;
import com.brivarel.pay.ui.model.YsPayModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class YsPayPresenter
        extends BaseMvpPresenter<YsPayContract.IView, YsPayContract.IModel>
        implements YsPayContract.IPresenter {

    @Override
    public Class<? extends YsPayContract.IModel> registerModel() {
        // Tells the base presenter which model class belongs to this presenter; YsPayModel is
        // empty.
        return YsPayModel.class;
    }

    @Override
    public void getPayMoudle(HashMap<String, Object> params) {
        // Plain variant: calls getPayMoudle and passes the bean to the view unchanged, without
        // checking its content.
        YsApi
            .getInstance()
            .getPayMoudle(params)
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
    public void getPayMoudle_hotle(HashMap<String, Object> params) {
        // Hotel variant: only the YsApi method differs from getPayMoudle, and the answer arrives
        // on the same onResponseGetPayMoudle, so the view must track for itself which variant it
        // requested.
        YsApi
            .getInstance()
            .getPayMoudle_hotle(params)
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
    public void getPayMoudle_railway(HashMap<String, Object> params) {
        // Railway variant: calls getLocalPayMoudle, the same YsApi method that
        // LocalPayPresenter.getPayMoudle uses, with whatever params the view builds.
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
        // Same logic as LocalPayPresenter.newBalancePay: bound with the view's bindToLife, no
        // state view, and the outcome judged in the lambdas.
        YsApi
                .getInstance()
                .newBalancePay(params)
                .compose(getMvpView().bindToLife())
                .subscribe(
                        (res) -> {
                            // A null result produces no callback at all.
                            if (res != null) {
                                LogUtil.Log("--//--", JSON.toJSONString(res));
                                // Success means the code equals BaseSubscriber.SUCCESS_CODE; any
                                // other code passes the server's msg to onPayError, the same
                                // callback used for transport errors, so the view cannot tell the
                                // two apart by callback.
                                if (res.getCode() == BaseSubscriber.SUCCESS_CODE) {
                                    getMvpView().onResponseBalancePay(res);
                                }else{
                                    getMvpView().onPayError(res.getMsg());
                                }
                            }
                        },
                        (err) -> {
                            // Errors are printed and forwarded to onPayError so the view can clear
                            // any state it set while waiting.
                            err.printStackTrace();
                            // err.getMessage() can be null, so the view's handler receives a null
                            // text in that case.
                            getMvpView().onPayError(err.getMessage());
                        });
    }

    @Override
    public void getPayParams(HashMap<String, Object> params) {
        // Plain variant of the pay parameter lookup, calling getPayParams.
        YsApi
                .getInstance()
                .getPayParams(params)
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

    @Override
    public void getPayParams_hotle(HashMap<String, Object> params) {
        // Hotel variant, calling getPayParams_hotle; its result reaches the same
        // onResponseGetPayParams as the other variants.
        YsApi
                .getInstance()
                .getPayParams_hotle(params)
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

    @Override
    public void getPayParams_railway(HashMap<String, Object> params) {
        // Railway variant, calling getLocalPayParams, the same method that
        // LocalPayPresenter.getPayParams uses.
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
