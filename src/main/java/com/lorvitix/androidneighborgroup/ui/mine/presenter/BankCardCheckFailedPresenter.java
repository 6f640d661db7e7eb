/*
 * Presenter for the bank-card check-failed screen that sends no requests of its own; its only job
 * is naming its model class for BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardCheckFailedContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BankCardCheckFailedModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BankCardCheckFailedPresenter extends BaseMvpPresenter<BankCardCheckFailedContract.IView, BankCardCheckFailedContract.IModel>
        implements BankCardCheckFailedContract.IPresenter {

    @Override
    public Class<? extends BankCardCheckFailedContract.IModel> registerModel() {
        // Registers BankCardCheckFailedModel as the model type handed to the base presenter.
        return BankCardCheckFailedModel.class;
    }
}
