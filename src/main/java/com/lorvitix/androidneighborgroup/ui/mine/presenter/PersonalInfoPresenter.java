/*
 * Handles sign-out for the personal info screen with two model calls: loginOut with a token, and
 * logoutYueBei with a token and a refresh token. Only loginOut reports to the view, with success
 * through onResponseLoginOut and failure through onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.contract.PersonalInfoContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.PersonalInfoModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class PersonalInfoPresenter extends BaseMvpPresenter<PersonalInfoContract.IView, PersonalInfoContract.IModel>
        implements PersonalInfoContract.IPresenter {

    @Override
    public Class<? extends PersonalInfoContract.IModel> registerModel() {
        return PersonalInfoModel.class;
    }

    @Override
    public void loginOut(String token) {
        // The response body is not used; the view only learns that the call succeeded.
        LoadingSubscribe<JSONObject> subscriber = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                getMvpView().onResponseLoginOut();
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        getModel().loginOut(token).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    @Override
    public void logoutYueBei(String token, String refreshToken) {
        // Both callbacks are empty, so no view method runs however this call ends. The
        // LoadingSubscribe is still given the view's state view.
        getModel().logoutYueBei(token,refreshToken).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object data) {

            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }
}
