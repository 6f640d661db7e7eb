/*
 * Handles two account actions for a settings screen. loginOut sends the login token to the model;
 * on success it calls onResponseLoginOut, and on failure it passes the message to onError.
 * logoutYueBei sends an old and a new password through the model and reports nothing back to the
 * view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.contract.SettingContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.SettingModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SettingPresenter extends BaseMvpPresenter<SettingContract.IView, SettingContract.IModel> implements SettingContract.IPresenter {

    @Override
    public Class<? extends SettingContract.IModel> registerModel() {
        return SettingModel.class;
    }

    @Override
    public void loginOut(String loginToken) {
        LoadingSubscribe<JSONObject> subscribe = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The returned JSONObject is not read, and only the fact of success is passed on.
                getMvpView().onResponseLoginOut();
            }

            @Override
            public void onFailure(String s) {
                getMvpView().onError(s);
            }
        };
        getModel().loginOut(loginToken).compose(getMvpView().bindToLife()).subscribe(subscribe);
    }

    @Override
    public void logoutYueBei(String oldPwd, String newPwd) {
        // Both handlers are empty, so neither success nor failure calls back into the view.
        getModel().logoutYueBei(oldPwd, newPwd).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {

            }

            @Override
            public void onFailure(String s) {

            }
        });
    }
}
