/*
 * The MVP contract for a crowdfunding detail screen with two requests, loading the detail and
 * attending. Each takes a HashMap of parameters and, in the model, returns an Observable of a
 * BaseBean wrapping CrowdFundingDetailBean or AttendBean. The view has one callback per result and
 * a shared onError taking a string.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.AttendBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingDetailBean;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface CrowdFundingDetailContract {

    interface IView extends IViewContract {
        void onResponseGetCrowdFundingDetail(CrowdFundingDetailBean detailListBean);
        void onResponseAttend(AttendBean attendBean);
        void onError(String error);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<CrowdFundingDetailBean>> getCrowdFundingDetail(HashMap<String, Object> params);
        /**
         * Uses its own parameter map and result bean, separate from the detail request.
         */
        Observable<BaseBean<AttendBean>> attend(HashMap<String, Object> params);
    }

    interface IPresenter extends IPresenterContract {
        void getCrowdFundingDetail(HashMap<String, Object> params);
        void attend(HashMap<String, Object> params);
    }
}
