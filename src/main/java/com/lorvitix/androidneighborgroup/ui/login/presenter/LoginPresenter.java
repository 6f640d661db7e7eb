/*
 * Drives phone sign-in for the login view. sendVerify asks the model to send an SMS code, and
 * checkVerify trades the phone and code for a LoginResult. Each request is bound to the view's
 * lifecycle through bindToLife and runs in a LoadingSubscribe tied to the view's state view.
 * Results return to the view through onLogin or onError.
 */
package com.lorvitix.androidneighborgroup.ui.login.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.login.bean.LoginResult;
import com.lorvitix.androidneighborgroup.ui.login.contract.LoginContract;
import com.lorvitix.androidneighborgroup.ui.login.model.LoginModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class LoginPresenter extends BaseMvpPresenter<LoginContract.IView, LoginContract.IModel> implements LoginContract.IPresenter {

    @Override
    public Class<? extends LoginContract.IModel> registerModel() {
        // The base presenter builds its model from this class, so getModel() hands back a
        // LoginModel.
        return LoginModel.class;
    }

    @Override
    public void sendVerify(String phone) {
        getModel().sendVerify(phone).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(JSONObject data) {
                        // A sent code is reported through onError too, since that only shows a
                        // toast, so success and failure take the same path to the screen.
                        getMvpView().onError("发送成功");
                    }

                    @Override
                    public void onFailure(String message) {
                        getMvpView().onError(message);
                    }
                });
    }

    @Override
    public void checkVerify(String phone, String code) {
        getModel().checkVerify(phone, code).compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<LoginResult>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(LoginResult data) {
                        // The view stores the token and leaves the screen from here (see
                        // LoginActivity.onLogin).
                        getMvpView().onLogin(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        getMvpView().onError(message);
                    }
                });
    }
}
