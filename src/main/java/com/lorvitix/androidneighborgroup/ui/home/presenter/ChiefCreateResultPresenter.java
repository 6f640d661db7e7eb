/*
 * Registers ChiefCreateResultModel as the model for this result contract and defines no requests,
 * so all behaviour comes from BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.ChiefCreateResultContract;
import com.lorvitix.androidneighborgroup.ui.home.model.ChiefCreateResultModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * 团长申请结果页面
 */
public class ChiefCreateResultPresenter extends BaseMvpPresenter<ChiefCreateResultContract.IView, ChiefCreateResultContract.IModel> implements ChiefCreateResultContract.IPresenter {
    @Override
    public Class<? extends ChiefCreateResultContract.IModel> registerModel() {
        return ChiefCreateResultModel.class;
    }


}
