/*
 * Runs three independent requests, for the home index, a version query and a flag for whether an
 * activity is shown, each passing its result straight to a dedicated view callback. All three
 * subscribe a LoadingSubscribe on the view's state view after bindToLife, and all leave onFailure
 * empty, so none of them reports an error to the view.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.HomeIndexBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.HomeFragmentContract;
import com.lorvitix.androidneighborgroup.ui.home.model.HomeFragmentModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class HomeFragmentPresenter extends BaseMvpPresenter<HomeFragmentContract.IView, HomeFragmentContract.IModel> implements HomeFragmentContract.IPresenter {
    @Override
    public Class<? extends HomeFragmentContract.IModel> registerModel() {
        return HomeFragmentModel.class;
    }

    @Override
    public void getHomeIndex() {

        getModel().getHomeIndex().compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<HomeIndexBean.DataBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(HomeIndexBean.DataBean dataBean) {
                getMvpView().onGetHomeIndex(dataBean);
            }

            @Override
            public void onResponseCode(HomeIndexBean.DataBean dataBean, int code, String message) {
                // Adds nothing beyond the base handler, so the view gets no separate code or
                // message callback for the index request.
                super.onResponseCode(dataBean, code, message);

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    @Override
    public void getVersion() {

        // The JSON reply is forwarded as is; reading any version fields out of it is left to the
        // view.
        getModel().getVersions().compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject newVison) {
                getMvpView().onGetVersion(newVison);
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }

    @Override
    public void isShowActivity() {

        // Same pattern: the raw JSON reply goes to onResponseIsShowActivity without being
        // inspected here.
        getModel().isShowActivity().compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject object) {

                getMvpView().onResponseIsShowActivity(object);
            }

            @Override
            public void onFailure(String message) {

            }
        });

    }
}
