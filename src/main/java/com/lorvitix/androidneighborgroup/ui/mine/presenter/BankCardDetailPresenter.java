/*
 * Sends the unbind-bank-card request through the model and reports a success back to the view. The
 * result stream passes through the view's bindToLife transformer and is watched by a
 * LoadingSubscribe given the view's state view.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardDetailContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BankCardDetailModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BankCardDetailPresenter extends BaseMvpPresenter<BankCardDetailContract.IView, BankCardDetailContract.IModel>
        implements BankCardDetailContract.IPresenter {

    @Override
    public Class<? extends BankCardDetailContract.IModel> registerModel() {
        return BankCardDetailModel.class;
    }

    /**
     * 解绑银行卡
     */
    @Override
    public void unBundlingBankCard(Map<String, Object> param) {
        // The caller builds the whole request map, and it goes straight to the model. Only a
        // success reaches the view, through onUnBundlingBankCard with no data, so the response
        // object is dropped.
        getModel().unBundlingBankCard(param)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        getMvpView().onUnBundlingBankCard();
                    }

                    // A failed unbind calls no view method.
                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

}
