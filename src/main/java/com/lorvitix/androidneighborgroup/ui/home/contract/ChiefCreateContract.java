/*
 * The MVP contract for the chief-creation screen pairs each presenter call with a same-named model
 * method returning an RxJava Observable of a BaseBean-wrapped payload. The view has one onResponse
 * callback per call and a shared onError taking a message string. Meal and area lists arrive as
 * typed bean lists, while creation returns an untyped fastjson JSONObject.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefMealListBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ChiefCreateContract {

    interface IView extends IViewContract {
        void onResponseGetChiefMealList(List<ChiefMealListBean> chiefMealListBeans);
        void onResponseGetAreaList(List<AreaBean> areaListBeans);
        /**
         * Gets a String, although the matching model call yields a JSONObject payload.
         */
        void onResponseChiefCreate(String result);
        void onError(String error);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<List<ChiefMealListBean>>> getChiefMealList();
        Observable<BaseBean<List<AreaBean>>> getAreaList();
        /**
         * The request fields go in as a plain key-to-object map, so nothing here checks their
         * names or types.
         */
        Observable<BaseBean<JSONObject>> chiefCreate(HashMap<String, Object> params);
    }

    interface IPresenter extends IPresenterContract {
        void getChiefMealList();
        void getAreaList();
        void chiefCreate(HashMap<String, Object> params);
    }
}
