/*
 * Registers ChoiceGoodsModel as the model for the goods-choice contract and adds no requests,
 * leaving all behaviour to BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.ChoiceGoodsContract;
import com.lorvitix.androidneighborgroup.ui.home.model.ChoiceGoodsModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ChoiceGoodsPresenter extends BaseMvpPresenter<ChoiceGoodsContract.IView, ChoiceGoodsContract.IModel> implements ChoiceGoodsContract.IPresenter {
    @Override
    public Class<? extends ChoiceGoodsContract.IModel> registerModel() {
        return ChoiceGoodsModel.class;
    }
}
