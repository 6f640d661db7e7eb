/*
 * Backs a withdrawal form by turning each user step into one model request: loading wallet data,
 * sending and checking a verification code, checking an isCash key, and submitting the withdrawal.
 * Submission also has a variant that takes only a withdraw type. Every request passes through the
 * view's bindToLife transformer and a LoadingSubscribe built on the view's state view. Each
 * success calls its own view callback, and only the wallet load hands over a payload. Each failure
 * is shown as a short toast with the server message instead of being reported to the view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.WithdrawModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class WithdrawPresenter extends BaseMvpPresenter<WithdrawContract.IView, WithdrawContract.IModel> implements WithdrawContract.IPresenter {

    @Override
    public Class<? extends WithdrawContract.IModel> registerModel() {
        return WithdrawModel.class;
    }

    @Override
    public void getWithdraw() {
        // On success onGetWithdraw receives the DataBean. A failed load shows its message and
        // leaves the view without any callback.
        getModel().getWithdraw().compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<WithdrawBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WithdrawBean.DataBean dataBean) {
                getMvpView().onGetWithdraw(dataBean);
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }


    @Override
    public void withdrawCheckCode(Map<String, Object> params) {
        // params is passed through unchanged, so the caller supplies every field.
        getModel().withdrawCheckCode(params).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onWithdrawCheckCode();
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * Despite its name, this calls the model's newsendWithdraw with the withdraw type. It reports
     * to onNewSendWithdraw, not onWithdrawCheckCode.
     */
    @Override
    public void newwithdrawCheckCode(String withdrawType) {
        getModel().newsendWithdraw(withdrawType).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onNewSendWithdraw();
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void sendVerify(String phone) {
        getModel().sendVerify(phone).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onSendVerify();
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void sendWithdraw(SendWithdrawBean param) {
        // SendWithdrawBean is the same type that ResubmitInvoicePresenter sends. Here, success
        // calls onSendWithdraw.
        getModel().sendWithdraw(param).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onSendWithdraw();
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void isCash(String key) {
        // The JSONObject result is dropped, and onIsCash takes no argument. TransferOutPresenter,
        // by contrast, forwards an IsOutBean.
        getModel().isCash(key).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                getMvpView().onIsCash();
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

}
