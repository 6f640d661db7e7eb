/*
 * Declares a wallet data fetch and a cash check for a money string. The model emits
 * BaseBean-wrapped MyWalletBean.DataBean and JSONObject streams, and the view receives the
 * unwrapped DataBean and a message.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MyWalletBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface MyWalletContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<MyWalletBean.DataBean>> getWalletBean();

        Observable<BaseBean<JSONObject>> isCash(String money);
    }

    interface IView extends IViewContract {

        void onGetWalletBean(MyWalletBean.DataBean walletBean);

        /**
         * Gets a String message, although the model stream for this request carries a JSONObject.
         */
        void onIsCash(String msg);
    }

    interface IPresenter extends IPresenterContract {

        void getWalletBean();

        void isCash(String money);
    }
}
