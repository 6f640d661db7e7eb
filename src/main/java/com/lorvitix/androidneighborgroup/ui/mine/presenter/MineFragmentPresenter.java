/*
 * Loads the member info and the app version for the mine fragment. Both calls go through
 * MineFragmentModel, pass through the view's bindToLife transformer, and report through
 * LoadingSubscribe instances built on the view's state view. A member-info failure reaches
 * onError, while a version failure reaches no view method.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MemberInfo;
import com.lorvitix.androidneighborgroup.ui.mine.contract.MineFragmentContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.MineFragmentModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class MineFragmentPresenter extends BaseMvpPresenter<MineFragmentContract.IView, MineFragmentContract.IModel>
        implements MineFragmentContract.IPresenter {

    @Override
    public Class<? extends MineFragmentContract.IModel> registerModel() {
        return MineFragmentModel.class;
    }

    @Override
    public void getMemberInfo() {
        // The MemberInfo bean is passed to onReponseGetMemberInfo as received.
        LoadingSubscribe<MemberInfo> subscriber = new LoadingSubscribe<MemberInfo>(getMvpView().getStateView()) {
            @Override
            public void onResponse(MemberInfo memberBoxIdBean) {
                getMvpView().onReponseGetMemberInfo(memberBoxIdBean);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        getModel().getMemberInfo().compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    @Override
    public void getVersion() {
        // The model method here is getVersions, and the parsed JSONObject goes to the view's
        // onGetVersion.
        getModel().getVersions()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(JSONObject data) {
                        getMvpView().onGetVersion(data);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }
}
