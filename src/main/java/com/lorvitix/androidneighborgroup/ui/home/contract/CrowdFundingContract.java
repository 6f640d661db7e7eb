/*
 * The MVP contract for a crowdfunding list: request parameters travel as a String-to-Object map,
 * and the model returns an Observable of a BaseBean wrapping a CrowdFundingListBean. The view gets
 * that bean or an error message.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingListBean;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

import retrofit2.http.QueryMap;

public interface CrowdFundingContract {

    interface IView extends IViewContract {
        void onResponseGetCrowdRefundingList(CrowdFundingListBean crowdFundingListBean);
        void onError(String error);
    }

    interface IModel extends IModelContract {
        Observable<BaseBean<CrowdFundingListBean>> getCrowdRefundingList(@QueryMap Map<String, Object> params);
    }

    interface IPresenter extends IPresenterContract {
        /**
         * Carries the same parameter map as the model call plus an isLoadMore flag that the model
         * method does not take.
         */
        void getCrowdRefundingList(@QueryMap Map<String, Object> params, boolean isLoadMore);
    }
}
