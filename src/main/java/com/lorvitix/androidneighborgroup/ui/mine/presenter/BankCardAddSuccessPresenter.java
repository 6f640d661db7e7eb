/*
 * Presenter for the screen shown after a bank card is added. It has no request methods and only
 * tells BaseMvpPresenter to create BankCardAddSuccessModel.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardAddSuccessContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.BankCardAddSuccessModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class BankCardAddSuccessPresenter extends BaseMvpPresenter<BankCardAddSuccessContract.IView,BankCardAddSuccessContract.IModel> implements BankCardAddSuccessContract.IPresenter{

    @Override
    public Class<? extends BankCardAddSuccessContract.IModel> registerModel() {
        return BankCardAddSuccessModel.class;
    }
}
