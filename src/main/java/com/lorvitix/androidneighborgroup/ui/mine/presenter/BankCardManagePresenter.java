/*
 * Loads the user's bank-card data and hands it to the view. getBankCard asks the model for it,
 * passes the stream through the view's bindToLife transformer, and subscribes a LoadingSubscribe
 * typed to BankCardManagerBean.DataBean, so the view receives the inner data bean rather than the
 * wrapper.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardManageContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BankCardManageModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BankCardManagePresenter extends BaseMvpPresenter<BankCardManageContract.IView, BankCardManageContract.IModel>
        implements BankCardManageContract.IPresenter {

    @Override
    public Class<? extends BankCardManageContract.IModel> registerModel() {
        return BankCardManageModel.class;
    }

    @Override
    public void getBankCard() {
        getModel().getBankCard()
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<BankCardManagerBean.DataBean>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(BankCardManagerBean.DataBean data) {
                        getMvpView().onGetBankCard(data);
                    }

                    // A failure calls no view method; the view only hears about a successful load.
                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }
}
