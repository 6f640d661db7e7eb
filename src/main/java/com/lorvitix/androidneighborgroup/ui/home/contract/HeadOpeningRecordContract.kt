/*
 * Declares empty view, presenter and model roles, so a screen can be wired into the MVP base
 * classes with no requests of its own.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface  HeadOpeningRecordContract{

    interface IView: IViewContract

    interface IPresenter: IPresenterContract

    interface IModel: IModelContract
}
