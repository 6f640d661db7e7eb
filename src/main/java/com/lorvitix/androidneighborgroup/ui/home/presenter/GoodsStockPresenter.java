/*
 * Registers GoodsStockModel as the model for the goods-stock contract and adds no requests,
 * leaving all behaviour to BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.GoodsStockContract;
import com.lorvitix.androidneighborgroup.ui.home.model.GoodsStockModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class GoodsStockPresenter extends BaseMvpPresenter<GoodsStockContract.IView, GoodsStockContract.IModel> implements GoodsStockContract.IPresenter {


    @Override
    public Class<? extends GoodsStockContract.IModel> registerModel() {
        return GoodsStockModel.class;
    }


}
