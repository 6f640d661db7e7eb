/*
 * Loads the crowd-funding list from a caller-built query map and gives each returned bean to the
 * view. Each call creates two subscribers with identical callbacks, and the isClear flag alone
 * decides which one is subscribed; the other is never used.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.BaseSubscriber;
import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.CrowdFundingContract;
import com.lorvitix.androidneighborgroup.ui.home.model.CrowdFundingModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

import retrofit2.http.QueryMap;

public class CrowdFundingPresenter extends BaseMvpPresenter<CrowdFundingContract.IView, CrowdFundingContract.IModel> implements CrowdFundingContract.IPresenter {

    @Override
    public Class<? extends CrowdFundingContract.IModel> registerModel() {
        return CrowdFundingModel.class;
    }

    @Override
    public void getCrowdRefundingList(@QueryMap Map<String, Object> params, boolean isClear) {

        // Picked when isClear is true, so a clearing load goes through LoadingCoreSubscribe.
        BaseSubscriber mySubscriber = new LoadingCoreSubscribe<CrowdFundingListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(CrowdFundingListBean bean) {

                getMvpView().onResponseGetCrowdRefundingList(bean);

            }

            @Override
            public void onFailure(String message) {

                getMvpView().onError(message);
            }
        };

        BaseSubscriber loadingSubscriber = new LoadingSubscribe<CrowdFundingListBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(CrowdFundingListBean bean) {

                getMvpView().onResponseGetCrowdRefundingList(bean);

            }

            @Override
            public void onFailure(String message) {
                getMvpView().onError(message);

            }
        };


        // Example: isClear true subscribes mySubscriber (LoadingCoreSubscribe), isClear false
        // subscribes loadingSubscriber (LoadingSubscribe); no page number is checked here, unlike
        // the chief list presenter.
        getModel().getCrowdRefundingList(params).compose(getMvpView().bindToLife()).subscribe(isClear ? mySubscriber : loadingSubscriber);

    }
}
