/*
 * Presenter for the order-result screen. It only registers SubmitOrderResultModel with the base
 * presenter and adds no requests of its own, so the view has nothing to call on it beyond what the
 * base class offers.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.SubmitOrderResultContract;
import com.lorvitix.androidneighborgroup.ui.home.model.SubmitOrderResultModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class SubmitOrderResultPresenter extends BaseMvpPresenter<SubmitOrderResultContract.IView,SubmitOrderResultContract.IModel> implements SubmitOrderResultContract.IPresenter {

    @Override
    public Class<? extends SubmitOrderResultContract.IModel> registerModel() {
        return SubmitOrderResultModel.class;
    }

}
