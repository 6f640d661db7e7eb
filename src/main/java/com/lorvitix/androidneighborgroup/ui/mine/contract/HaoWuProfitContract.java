/*
 * Declares a capital transfer out request keyed by a money string, a paged list fetch and a
 * version request. The model emits a BaseBean-wrapped fastjson JSONObject and HaoWuProBean, and
 * the view has callbacks for each result, the version JSON and string errors.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HaoWuProBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface HaoWuProfitContract {

    interface IModel extends IModelContract {


        Observable<BaseBean<JSONObject>> getCapitalToOut(String money);

        Observable<BaseBean<HaoWuProBean>> getProList(HashMap<String,Object> params);
    }

    interface IView extends IViewContract {


        void onCapitalToOut(JSONObject object);

        void onResponseHaowuPro(HaoWuProBean beans);

        void onError(String message);

        void onGetVersion(JSONObject beans);
    }

    interface IPresenter extends IPresenterContract {


        void getCapitalToOut(String money);

        /**
         * Page arrives as a String here, unlike the int page taken by the other paged contracts.
         */
        void getHaoWu(String page, String dimensionalityVal);

        void getVersion();
    }
}
