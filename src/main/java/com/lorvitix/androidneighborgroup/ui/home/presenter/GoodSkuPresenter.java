/*
 * Registers GoodSkuModel and overrides attachView and detachView with empty bodies that do not
 * call super, so the base class's versions of these two calls never run for this presenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.example.baselib.base.BaseContract;
import com.lorvitix.androidneighborgroup.ui.home.contract.GoodSkuContract;
import com.lorvitix.androidneighborgroup.ui.home.model.GoodSkuModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class GoodSkuPresenter extends BaseMvpPresenter<GoodSkuContract.IView, GoodSkuContract.IModel> implements GoodSkuContract.IPresenter {
    @Override
    public Class<? extends GoodSkuContract.IModel> registerModel() {

        return GoodSkuModel.class;

    }

    @Override
    public void attachView(BaseContract.BaseView view) {

    }

    @Override
    public void detachView() {

    }
}
