/*
 * Loads a crowd-funding detail and submits an attend request, each driven by a parameter map from
 * the caller. The detail load subscribes with LoadingCoreSubscribe while the attend action uses
 * LoadingSubscribe; both use the view's state view and pass the stream through bindToLife first.
 * Successes go to the matching view callbacks and failures to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.LoadingCoreSubscribe;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.AttendBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.CrowdFundingDetailContract;
import com.lorvitix.androidneighborgroup.ui.home.model.CrowdFundingDetailModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class CrowdFundingDetailPresenter extends BaseMvpPresenter<CrowdFundingDetailContract.IView, CrowdFundingDetailContract.IModel> implements CrowdFundingDetailContract.IPresenter {
    @Override
    public Class<? extends CrowdFundingDetailContract.IModel> registerModel() {
        return CrowdFundingDetailModel.class;
    }

    @Override
    public void getCrowdFundingDetail(HashMap<String, Object> params) {

        // Subscribes with LoadingCoreSubscribe, unlike attend below, so the two requests go
        // through different subscriber types on the same state view.
        getModel().getCrowdFundingDetail(params).compose(getMvpView().bindToLife()).subscribe(new LoadingCoreSubscribe<CrowdFundingDetailBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(CrowdFundingDetailBean bean) {


                getMvpView().onResponseGetCrowdFundingDetail(bean);

            }

            @Override
            public void onFailure(String message) {

                getMvpView().onError(message);
            }
        });


    }

    @Override
    public void attend(HashMap<String, Object> params) {
        // The attend result bean is passed to the view unchanged; nothing here reloads the detail
        // afterwards.
        getModel().attend(params).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<AttendBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(AttendBean bean) {


                getMvpView().onResponseAttend(bean);

            }

            @Override
            public void onFailure(String message) {

                getMvpView().onError(message);
            }
        });
    }
}
