/*
 * Presenter for the about-us screen that adds no logic; it only names AboutUsModel as the model
 * class that BaseMvpPresenter should create.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.AboutUsContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.AboutUsModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class AboutUsPresenter extends BaseMvpPresenter<AboutUsContract.IView,AboutUsContract.IModel> implements AboutUsContract.IPresenter{

    @Override
    public Class<? extends AboutUsContract.IModel> registerModel() {
        return AboutUsModel.class;
    }
}
