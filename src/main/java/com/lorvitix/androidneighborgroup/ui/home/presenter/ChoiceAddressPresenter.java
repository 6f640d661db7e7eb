/*
 * Registers ChoiceAddressModel as the model for the address-choice contract and adds no requests,
 * leaving all behaviour to BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceAddressContract;
import com.lorvitix.androidneighborgroup.ui.home.model.ChoiceAddressModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ChoiceAddressPresenter extends BaseMvpPresenter<ChoiceAddressContract.IView, ChoiceAddressContract.IModel> implements ChoiceAddressContract.IPresenter {

    @Override
    public Class<? extends ChoiceAddressContract.IModel> registerModel() {
        return ChoiceAddressModel.class;
    }

}
