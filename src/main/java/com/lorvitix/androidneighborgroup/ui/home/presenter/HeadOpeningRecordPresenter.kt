/*
 * Registers HeadOpeningRecordModel with the MVP base presenter and adds no requests, because
 * HeadOpeningRecordContract.IPresenter declares none.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter

import com.lorvitix.androidneighborgroup.ui.home.contract.HeadOpeningRecordContract
import com.lorvitix.androidneighborgroup.ui.home.model.HeadOpeningRecordModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class HeadOpeningRecordPresenter : BaseMvpPresenter<HeadOpeningRecordContract.IView, HeadOpeningRecordContract.IModel>(), HeadOpeningRecordContract.IPresenter {
    override fun registerModel(): Class<HeadOpeningRecordModel> {
        return HeadOpeningRecordModel::class.java
    }
}
