/*
 * Registers OnLineSubmitOrderResultModel as the model for the order-result contract and defines no
 * requests, so all behaviour comes from BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter;

import com.lorvitix.androidneighborgroup.ui.home.contract.OnLineSubmitOrderResultContract;
import com.lorvitix.androidneighborgroup.ui.home.model.OnLineSubmitOrderResultModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

/**
 * 提交订单结果
 */
public class OnLineSubmitOrderResultPresenter extends BaseMvpPresenter<OnLineSubmitOrderResultContract.IView, OnLineSubmitOrderResultContract.IModel> implements OnLineSubmitOrderResultContract.IPresenter {

    @Override
    public Class<? extends OnLineSubmitOrderResultContract.IModel> registerModel() {
        return OnLineSubmitOrderResultModel.class;
    }


}
