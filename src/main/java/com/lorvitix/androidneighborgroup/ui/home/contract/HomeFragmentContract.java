/*
 * The MVP contract for the home fragment, with three requests: the home index, version data and
 * whether to show an activity. The model returns each as an Observable of a BaseBean, typed for
 * the index and an untyped fastjson JSONObject for the other two. The view has one callback per
 * request and no error callback.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface HomeFragmentContract {

    interface IView extends IViewContract {
        void onGetHomeIndex(HomeIndexBean.DataBean data);
        void onGetVersion(JSONObject data);
        void onResponseIsShowActivity(JSONObject data);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<HomeIndexBean.DataBean>> getHomeIndex();
        /**
         * The model method is plural, getVersions, while the presenter and view use the singular
         * name.
         */
        Observable<BaseBean<JSONObject>> getVersions();
        Observable<BaseBean<JSONObject>> isShowActivity();
    }

    interface IPresenter extends IPresenterContract {
        void getHomeIndex();
        void getVersion();
        void isShowActivity();
    }

}
