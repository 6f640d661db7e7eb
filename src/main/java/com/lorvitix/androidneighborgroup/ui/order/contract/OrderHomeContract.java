/*
 * Defines the order home contract: the presenter asks whether to show an activity, the model
 * returns a wrapped JSON observable, and the view receives the unwrapped JSON object.
 */
package com.lorvitix.androidneighborgroup.ui.order.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface OrderHomeContract {
    interface IView extends IViewContract {
        void onResponseIsShowActivity(JSONObject activity);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<JSONObject>> isShowActivity();
    }

    interface IPresenter extends IPresenterContract {
        void isShowActivity();
    }
}
