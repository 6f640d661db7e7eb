/*
 * Declares a transfer-out flow: reading withdraw data, checking whether a money amount can be
 * cashed, sending a verification code to a phone, checking that code with a parameter map, and
 * submitting through toQianbao. Model calls return BaseBean-wrapped Observables, and each of the
 * five presenter requests has a matching view callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface TransferOutContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<JSONObject>> toQianbao (Map<String,Object> params);

        Observable<BaseBean<WithdrawBean.DataBean>> getWithdraw();

        Observable<BaseBean<IsOutBean>> isCash(String money);

        Observable<BaseBean<Object>> newsendWithdraw(String money);

        Observable<BaseBean<Object>> sendVerify(String phone);

        /**
         * Like sendVerify, this stream has an untyped Object body, and its view callback takes no
         * argument.
         */
        Observable<BaseBean<Object>> withdrawCheckCode(Map<String,Object> params);

    }

    interface IView extends IViewContract {

        /**
         * Takes a String, though the matching toQianbao model stream carries a JSONObject.
         */
        void onOutQianbao(String result);

        /**
         * Receives the DataBean without the BaseBean wrapper that getWithdraw emits.
         */
        void onQianbao(WithdrawBean.DataBean bean);

        /**
         * Receives the IsOutBean that the model's isCash stream wraps in a BaseBean.
         */
        void onIsCash(IsOutBean bean);

        void onSendVerify();

        void onWithdrawCheckCode();
    }

    interface IPresenter extends IPresenterContract {


        void toQianbao(Map<String,Object> params);

        void getQianbao();

        void isCash(String money);

        void sendVerify(String phone);

        void withdrawCheckCode(Map<String,Object> params);

    }
}
