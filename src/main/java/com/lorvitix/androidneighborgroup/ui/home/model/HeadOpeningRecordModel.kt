/*
 * An empty model that satisfies HeadOpeningRecordContract.IModel, so HeadOpeningRecordPresenter
 * has a class to register.
 */
package com.lorvitix.androidneighborgroup.ui.home.model

import com.lorvitix.androidneighborgroup.ui.home.contract.HeadOpeningRecordContract

import mvp.ljb.kt.model.BaseModel

class HeadOpeningRecordModel : BaseModel(), HeadOpeningRecordContract.IModel {
}
