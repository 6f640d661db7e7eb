/*
 * Runs a phone verification flow in three steps: request a code for a phone, check a phone and
 * code pair, then confirm with an id and a phone. Each step builds its subscriber first and then
 * sends the model request through the view's bindToLife transformer. Results go to separate view
 * callbacks, except that the code request reports both success and failure through the same
 * onError method.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalResultVerifyContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.WithdrawalResultVerifyModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class WithdrawalResultVerifyPresenter extends BaseMvpPresenter<WithdrawalResultVerifyContract.IView, WithdrawalResultVerifyContract.IModel> implements WithdrawalResultVerifyContract.IPresenter {

    @Override
    public Class<? extends WithdrawalResultVerifyContract.IModel> registerModel() {
        return WithdrawalResultVerifyModel.class;
    }

    @Override
    public void getVerifyCode(String phone) {
        LoadingSubscribe<JSONObject> subscribe = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject object) {
                // Success reuses onError with a fixed text, so the view receives this message the
                // same way as a real error string.
                getMvpView().onError("发送成功");
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        getModel().getVerifyCode(phone).compose(getMvpView().bindToLife()).subscribe(subscribe);
    }

    @Override
    public void checkVerify(String phone, String code) {
        LoadingSubscribe<Object> subscribe = new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onResponseCheckVerify();
            }

            @Override
            public void onFailure(String s) {
                // Check failures go to onErrorCheckVerify, which keeps them apart from the generic
                // onError used by the other two steps.
                getMvpView().onErrorCheckVerify(s);
            }
        };
        getModel().checkVerify(phone, code).compose(getMvpView().bindToLife()).subscribe(subscribe);
    }

    @Override
    public void confirm(String id, String tel) {
        LoadingSubscribe<JSONObject> subscribe = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject object) {
                // The returned JSONObject is not read. Every successful confirm passes the literal
                // text success to the view.
                getMvpView().onResponseConfirm("success");
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        getModel().confirm(id, tel).compose(getMvpView().bindToLife()).subscribe(subscribe);
    }
}
