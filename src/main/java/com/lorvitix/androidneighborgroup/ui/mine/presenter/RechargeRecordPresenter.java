/*
 * Loads a filtered page of recharge records and passes the list bean to the view, with failures
 * going to onError.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RechargeRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.RechargeRecordModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RechargeRecordPresenter extends BaseMvpPresenter<RechargeRecordContract.IView, RechargeRecordContract.IModel>
        implements RechargeRecordContract.IPresenter {

    @Override
    public Class<? extends RechargeRecordContract.IModel> registerModel() {
        return RechargeRecordModel.class;
    }

    @Override
    public void getRechargeList(int page, int pageSize, int status, String order_no) {
        // All four filters go into one map. For example, getRechargeList(1, 10, 2, no) sends
        // page=1, pageSize=10, status=2 and order_no=no to the model's getRechargeList.
        HashMap<String, Object> hash = new HashMap<>();
        hash.put("page", page);
        hash.put("pageSize", pageSize);
        hash.put("status", status);
        hash.put("order_no", order_no);
        LoadingSubscribe<RechargeListBean> subscriber = new LoadingSubscribe<RechargeListBean>(getMvpView().getStateView()) {

            @Override
            public void onResponse(RechargeListBean o) {
                getMvpView().onResponseGetRechargeList(o);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        // The stream passes through the view's bindToLife transformer before the subscriber
        // attaches, and the typed RechargeListBean then reaches onResponseGetRechargeList.
        getModel().getRechargeList(hash).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }
}
