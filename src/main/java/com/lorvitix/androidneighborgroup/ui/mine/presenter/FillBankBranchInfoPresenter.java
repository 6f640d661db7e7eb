/*
 * Submits a new bank card with its branch details through the model, and tells the view once the
 * request succeeds.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.contract.FillBankBranchInfoContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.FillBankBranchInfoModel;

import java.util.Map;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class FillBankBranchInfoPresenter extends BaseMvpPresenter<FillBankBranchInfoContract.IView, FillBankBranchInfoContract.IModel>
        implements FillBankBranchInfoContract.IPresenter {

    @Override
    public Class<? extends FillBankBranchInfoContract.IModel> registerModel() {
        return FillBankBranchInfoModel.class;
    }

    @Override
    public void addBankCard(Map<String, Object> param) {
        // The caller's map goes to the model without changes from this presenter. On success the
        // view's onAddBankCard is called with no data, so the response body is dropped.
        getModel().addBankCard(param)
                .compose(getMvpView().bindToLife())
                .subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
                    @Override
                    public void onResponse(Object data) {
                        getMvpView().onAddBankCard();
                    }

                    // A failed add calls no view method.
                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }
}
