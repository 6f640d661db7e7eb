/*
 * Declares the model, view and presenter roles of phone sign-in. The presenter's sendVerify and
 * checkVerify mirror the model's calls, which return observables of BaseBean-wrapped results. The
 * view then gets either a LoginResult through onLogin or a message through onError.
 */
package com.lorvitix.androidneighborgroup.ui.login.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.login.bean.LoginResult;

import io.reactivex.Observable;
import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Sign-in with phone and SMS code.
 */
public interface LoginContract {

    interface IModel extends IModelContract {
        Observable<BaseBean<JSONObject>> sendVerify(String phone);

        Observable<BaseBean<LoginResult>> checkVerify(String phone, String code);
    }

    interface IView extends IViewContract {
        void onError(String msg);

        void onLogin(LoginResult result);
    }

    interface IPresenter extends IPresenterContract {
        void sendVerify(String phone);

        void checkVerify(String phone, String code);
    }
}
