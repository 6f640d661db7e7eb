/*
 * Defines the MVP contract for the withdrawal flow. The model exposes six requests returning
 * BaseBean-wrapped Observables, and the presenter mirrors them with void methods, so outcomes come
 * back only through the view callbacks. Of the model's requests, getWithdraw yields typed data,
 * isCash yields a raw fastjson JSONObject, and the rest yield Object.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.WithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface WithdrawContract {
    interface IView extends IViewContract {
        /**
         * Callbacks without arguments signal completion only, so no server payload from those
         * requests is passed to the view.
         */
        void onSendWithdraw();

        void onSendVerify();

        /**
         * Receives the unwrapped DataBean, so the presenter must take it out of the BaseBean
         * returned by getWithdraw.
         */
        void onGetWithdraw(WithdrawBean.DataBean dataBean);

        void onWithdrawCheckCode();

        void onNewSendWithdraw();

        void onIsCash();
    }

    interface IModel extends IModelContract {

        Observable<BaseBean<Object>> sendWithdraw(SendWithdrawBean body);

        Observable<BaseBean<Object>> sendVerify(String content);

        Observable<BaseBean<WithdrawBean.DataBean>> getWithdraw();

        Observable<BaseBean<Object>> withdrawCheckCode(Map<String, Object> map);

        Observable<BaseBean<Object>> newsendWithdraw(String capital);

        Observable<BaseBean<JSONObject>> isCash(String capital);

    }

    interface IPresenter extends IPresenterContract {

        void sendWithdraw(SendWithdrawBean withdraw);

        void sendVerify(String content);

        void getWithdraw();

        void withdrawCheckCode(Map<String, Object> map);

        void newwithdrawCheckCode(String code);

        void isCash(String capital);
    }
}
