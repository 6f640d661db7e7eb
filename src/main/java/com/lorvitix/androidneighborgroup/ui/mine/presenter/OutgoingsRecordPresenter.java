/*
 * Presenter for the outgoings record screen that sends no requests; it only registers
 * OutgoingsRecordModel as its model with BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.OutgoingsRecordContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.OutgoingsRecordModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class OutgoingsRecordPresenter extends BaseMvpPresenter<OutgoingsRecordContract.IView, OutgoingsRecordContract.IModel>
        implements OutgoingsRecordContract.IPresenter {

    @Override
    public Class<? extends OutgoingsRecordContract.IModel> registerModel() {
        return OutgoingsRecordModel.class;
    }

}
