/*
 * Registers RegimentalCommanderIdentityOpenModel with the MVP base presenter and declares no
 * requests of its own.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter

import com.lorvitix.androidneighborgroup.ui.home.contract.RegimentalCommanderIdentityOpenContract
import com.lorvitix.androidneighborgroup.ui.home.model.RegimentalCommanderIdentityOpenModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class RegimentalCommanderIdentityOpenPresenter: BaseMvpPresenter<RegimentalCommanderIdentityOpenContract.IView, RegimentalCommanderIdentityOpenContract.IModel>(), RegimentalCommanderIdentityOpenContract.IPresenter {
    /**
     * Unlike the other presenters, this one returns Class<out IModel> instead of the concrete
     * model class; either form satisfies the override.
     */
    override fun registerModel(): Class<out RegimentalCommanderIdentityOpenContract.IModel> {
        return RegimentalCommanderIdentityOpenModel::class.java
    }
}
