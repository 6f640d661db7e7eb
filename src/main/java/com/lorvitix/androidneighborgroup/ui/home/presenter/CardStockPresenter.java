/*
 * Binds the CardStock contract's view to CardStockModel through BaseMvpPresenter, overriding only
 * registerModel and adding no requests of its own, so everything else comes from the base class.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.CardStockContract;
import com.lorvitix.androidneighborgroup.ui.home.model.CardStockModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class CardStockPresenter extends BaseMvpPresenter<CardStockContract.IView, CardStockContract.IModel> implements CardStockContract.IPresenter {

    @Override
    public Class<? extends CardStockContract.IModel> registerModel() {
        return CardStockModel.class;
    }

}
