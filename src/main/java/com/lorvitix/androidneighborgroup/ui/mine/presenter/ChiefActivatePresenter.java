/*
 * Backs the chief activation screen with two requests: the area list and the activation submit.
 * Each builds a LoadingSubscribe tied to the view's state view, then subscribes it to the model's
 * stream after the view's bindToLife transformer. The area list is forwarded as it arrives. The
 * activation result is read from the response code and message rather than from the body. Both
 * paths send failure text to the view's onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ChiefActivateContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.ChiefActivateModel;

import java.util.HashMap;
import java.util.List;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ChiefActivatePresenter extends BaseMvpPresenter<ChiefActivateContract.IView, ChiefActivateContract.IModel>
        implements ChiefActivateContract.IPresenter {

    @Override
    public Class<? extends ChiefActivateContract.IModel> registerModel() {
        return ChiefActivateModel.class;
    }

    @Override
    public void getAreaList() {
        // The AreaBean list goes to onResponseGetAreaList as received, and failure text goes to
        // onError.
        LoadingSubscribe<List<AreaBean>> subscriber = new LoadingSubscribe<List<AreaBean>>(getMvpView().getStateView()) {
            @Override
            public void onResponse(List<AreaBean> list) {
                getMvpView().onResponseGetAreaList(list);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        getModel().getAreaList().compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    /**
     * The caller's map is handed to the model as is; this presenter adds no keys.
     */
    @Override
    public void riceChiefActivate(HashMap<String, Object> hash) {
        LoadingSubscribe<JSONObject> subscriber = new LoadingSubscribe<JSONObject>(getMvpView().getStateView()) {

            @Override
            public void onResponseCode(JSONObject jsonObject, int code, String msg) {
                // The base handling runs first (a failing code shows the server message); only a
                // success goes on to the view.
                super.onResponseCode(jsonObject, code, msg);
                if (code == SUCCESS_CODE) getMvpView().onResponseRiceChiefActivate(msg);
            }

            // Left empty because the view is updated from onResponseCode, which supplies the msg
            // passed to onResponseRiceChiefActivate.
            @Override
            public void onResponse(JSONObject jsonObject) {

            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        getModel().riceChiefActivate(hash).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }
}
