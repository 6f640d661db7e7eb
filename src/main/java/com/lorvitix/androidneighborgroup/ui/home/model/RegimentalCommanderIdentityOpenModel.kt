/*
 * An empty model that satisfies RegimentalCommanderIdentityOpenContract.IModel, so
 * RegimentalCommanderIdentityOpenPresenter has a class to register.
 */
package com.lorvitix.androidneighborgroup.ui.home.model

import com.lorvitix.androidneighborgroup.ui.home.contract.RegimentalCommanderIdentityOpenContract

import mvp.ljb.kt.model.BaseModel

class RegimentalCommanderIdentityOpenModel: BaseModel(), RegimentalCommanderIdentityOpenContract.IModel {
}
