/*
 * Presenter for the goods-limit screen with no requests of its own; it only names GoodsLimitModel
 * as the model for BaseMvpPresenter.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.lorvitix.androidneighborgroup.ui.mine.contract.GoodsLimitContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.GoodsLimitModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class GoodsLimitPresenter extends BaseMvpPresenter<GoodsLimitContract.IView, GoodsLimitContract.IModel>
        implements GoodsLimitContract.IPresenter {

    @Override
    public Class<? extends GoodsLimitContract.IModel> registerModel() {
        return GoodsLimitModel.class;
    }
}
