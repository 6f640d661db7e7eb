/*
 * Wraps several model requests for a transfer-out screen: loading wallet data, sending and
 * checking a verification code, checking an isCash key, and submitting the transfer itself. Each
 * request passes through the view's bindToLife transformer and reports success through its own
 * view callback. Failures of every request except the transfer call nothing on the view. The
 * transfer alone toasts its errors, and it decides success from the response code in
 * onResponseCode rather than in onResponse.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.TransferOutContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.TransferModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class TransferOutPresenter extends BaseMvpPresenter<TransferOutContract.IView, TransferOutContract.IModel> implements TransferOutContract.IPresenter {

    @Override
    public Class<? extends TransferOutContract.IModel> registerModel() {
        return TransferModel.class;
    }

    @Override
    public void getQianbao() {
        getModel().getWithdraw().compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<WithdrawBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(WithdrawBean.DataBean dataBean) {
                // The wallet DataBean is forwarded exactly as received.
                getMvpView().onQianbao(dataBean);
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    public void withdrawCheckCode(Map<String, Object> params) {
        getModel().withdrawCheckCode(params).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onWithdrawCheckCode();
            }

            @Override
            public void onFailure(String s) {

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

            }
        });
    }

    @Override
    public void isCash(String key) {
        getModel().isCash(key).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<IsOutBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(IsOutBean isOutBean) {
                // Unlike WithdrawPresenter.isCash, this passes the parsed IsOutBean on to the
                // view.
                getMvpView().onIsCash(isOutBean);
            }

            @Override
            public void onFailure(String s) {

            }
        });
    }

    @Override
    public void toQianbao(Map<String, Object> params) {
        // onResponse is left empty because the outcome is handled in onResponseCode, which
        // receives the code and message as well as the data.
        getModel().toQianbao(params).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
            }

            @Override
            public void onFailure(String s) {
                ToastUtils.showShort(s);
            }

            @Override
            public void onResponseCode(JSONObject data, int code, String message) {
                // The base handling runs first. A code equal to the inherited SUCCESS_CODE then
                // passes the server message to onOutQianbao, and any other code only shows that
                // message as a toast. So the view hears of success only on an exact code match.
                super.onResponseCode(data, code, message);
                if (code == SUCCESS_CODE) {
                    getMvpView().onOutQianbao(message);
                } else {
                    ToastUtils.showShort(message);
                }
            }
        });
    }
}
