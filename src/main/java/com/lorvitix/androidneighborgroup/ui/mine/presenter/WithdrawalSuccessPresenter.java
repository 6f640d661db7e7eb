/*
 * Registers WithdrawalSuccessModel as its model and defines no requests of its own, so all its
 * behaviour comes from BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalSuccessContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.WithdrawalSuccessModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class WithdrawalSuccessPresenter extends BaseMvpPresenter<WithdrawalSuccessContract.IView, WithdrawalSuccessContract.IModel> implements WithdrawalSuccessContract.IPresenter {

    @Override
    public Class<? extends WithdrawalSuccessContract.IModel> registerModel() {
        return WithdrawalSuccessModel.class;
    }

}
