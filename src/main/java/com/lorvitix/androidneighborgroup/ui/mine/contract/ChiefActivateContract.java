/*
 * Declares an activation request built from a HashMap and an area list fetch. Model calls emit
 * BaseBean-wrapped Observables of a fastjson JSONObject and an AreaBean list, and the view has a
 * callback for each plus a string error callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ChiefActivateContract {

    interface IModel extends IModelContract {


        Observable<BaseBean<JSONObject>> riceChiefActivate (HashMap<String,Object> params);

        Observable<BaseBean<List<AreaBean>>> getAreaList();
    }

    interface IView extends IViewContract {

        /**
         * Receives a String, although the model stream for the same request carries a JSONObject.
         */
        void onResponseRiceChiefActivate(String msg);

        void onResponseGetAreaList(List<AreaBean> beans);

        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {


        void riceChiefActivate(HashMap<String,Object> params);

        void getAreaList();


    }
}
