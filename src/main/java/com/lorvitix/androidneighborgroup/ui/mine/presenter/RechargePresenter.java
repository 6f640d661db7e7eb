/*
 * Supports the recharge screen with two requests that each take a money string: a recharge order
 * and a discount lookup. Each one builds a LoadingSubscribe on the view's state view, sends the
 * bean on success to its matching view callback, routes failure text to onError, and subscribes
 * after the view's bindToLife transformer.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.DiscountBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RechargeContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.RechargeModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class RechargePresenter extends BaseMvpPresenter<RechargeContract.IView, RechargeContract.IModel>
        implements RechargeContract.IPresenter {


    @Override
    public Class<? extends RechargeContract.IModel> registerModel() {
        return RechargeModel.class;
    }

    @Override
    public void recharge(String money) {
        LoadingSubscribe<RechargeBean> subscriber = new LoadingSubscribe<RechargeBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(RechargeBean bean) {
                getMvpView().onResponseRecharge(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        // The money string goes to the model as given; this presenter does no parsing or range
        // check on it.
        getModel().recharge(money).compose(getMvpView().bindToLife()).subscribe(subscriber);
    }

    @Override
    public void getDiscount(String money) {
        LoadingSubscribe<DiscountBean> subscriber = new LoadingSubscribe<DiscountBean>(getMvpView().getStateView()) {
            @Override
            public void onResponse(DiscountBean bean) {
                getMvpView().onResponseGetDiscount(bean);
            }

            @Override
            public void onFailure(String errorMsg) {
                getMvpView().onError(errorMsg);
            }
        };
        // Same flow as recharge, except that the DiscountBean goes to onResponseGetDiscount.
        getModel().getDiscount(money).compose(getMvpView().bindToLife()).subscribe(subscriber);

    }


}
