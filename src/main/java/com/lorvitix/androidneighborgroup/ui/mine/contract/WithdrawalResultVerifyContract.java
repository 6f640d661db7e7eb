/*
 * Defines the MVP contract for confirming a withdrawal with a verification code. Every model and
 * presenter method takes stillToken first, followed by the code or the amount where one is needed.
 * Results reach the view through callbacks, and verification failures have their own callback
 * apart from other errors.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface WithdrawalResultVerifyContract {
    interface IView extends IViewContract {
        void onResponseCheckVerify();

        /**
         * Gets only the order number, which the presenter must read out of the JSONObject returned
         * by confirm.
         */
        void onResponseConfirm(String orderSn);

        void onError(String msg);

        void onErrorCheckVerify(String error);
    }

    interface IModel extends IModelContract {

        Observable<BaseBean<JSONObject>> confirm(String stillToken, String dueInCapital);

        Observable<BaseBean<Object>> checkVerify(String stillToken, String verifyCode);

        Observable<BaseBean<JSONObject>> getVerifyCode(String stillToken);

    }

    interface IPresenter extends IPresenterContract {
        void checkVerify(String stillToken, String verifyCode);

        void confirm(String stillToken, String dueInCapital);

        void getVerifyCode(String stillToken);
    }

}
