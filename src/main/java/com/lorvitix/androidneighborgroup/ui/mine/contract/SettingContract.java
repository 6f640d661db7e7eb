/*
 * Declares the same two logout requests as PersonalInfoContract: one with a token, one with a
 * token and user id. The model streams carry a JSONObject and an Object body, and the view has a
 * success callback and an error callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface SettingContract {

    interface IModel extends IModelContract {
        Observable<BaseBean<JSONObject>> loginOut(String token );
        Observable<BaseBean<Object>> logoutYueBei(String token, String userId);

        
    }

    interface IView extends IViewContract {

        /**
         * Takes no argument, so nothing from either model stream's body reaches the view through
         * it.
         */
        void onResponseLoginOut();

        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {


        void loginOut(String token);
        void logoutYueBei(String token ,String userId);
    }
}
