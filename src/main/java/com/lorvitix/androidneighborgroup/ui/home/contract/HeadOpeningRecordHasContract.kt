/*
 * Declares the view, presenter and model roles for a paged list filtered by keyWords. It yields
 * the same ChiefListBean type as HasRegimentalCommanderContract but passes no page size. The
 * presenter gives page and keyWords to the model and sends the result or error text to the view.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract

import com.example.baselib.base.BaseBean
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface  HeadOpeningRecordHasContract{

    interface IView: IViewContract {
        fun onListDataSuccess(bean: ChiefListBean)
        fun onError(msg: String)
    }

    interface IPresenter: IPresenterContract {
        fun getListData(page: Int, keyWords: String)
    }

    interface IModel: IModelContract {
        fun getListData(page: Int, keyWords: String): Observable<BaseBean<ChiefListBean>>
    }
}
