/*
 * Presenter for adding a personal bank card that holds no request code. registerModel tells
 * BaseMvpPresenter to use AddPersonalBankCardModel, so the class only serves as the typed link
 * between view and model.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.AddPersonalBankCardContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.AddPersonalBankCardModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class AddPersonalBankCardPresenter extends BaseMvpPresenter<AddPersonalBankCardContract.IView,AddPersonalBankCardContract.IModel> implements AddPersonalBankCardContract.IPresenter{

    @Override
    public Class<? extends AddPersonalBankCardContract.IModel> registerModel() {
        return AddPersonalBankCardModel.class;
    }
}
