/*
 * Presenter for a recharge-result screen that fetches the payment outcome. getPayResult passes the
 * given map to the registered RechargeResultModel and composes the stream with the view's
 * bindToLife. It then hands the PayResultBean to onResponseGetPayResult, or the failure message to
 * onError. It follows the same steps as PayResultActivityPresenter but is tied to its own contract
 * and model.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.subscriber.NoLoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RechargeResultContract;
import com.lorvitix.androidneighborgroup.ui.home.model.RechargeResultModel;

import java.util.HashMap;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RechargeResultPresenter
        extends BaseMvpPresenter<RechargeResultContract.IView, RechargeResultContract.IModel>
    implements RechargeResultContract.IPresenter{
    @Override
    public Class<? extends RechargeResultContract.IModel> registerModel() {
        return RechargeResultModel.class;
    }

    @Override
    public void getPayResult(HashMap<String, Object> hashMap) {
        // No state view is passed to NoLoadingSubscribe here.
        getModel().getPayResult(hashMap)
                .compose(getMvpView().bindToLife())
                .subscribe(new NoLoadingSubscribe<PayResultBean>() {
                    @Override
                    public void onResponse(PayResultBean data) {
                        getMvpView().onResponseGetPayResult(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        getMvpView().onError(msg);
                    }
                });
    }
}
