/*
 * Declares the view, presenter and model roles for a paged list of ChiefListBean data filtered by
 * keyWords. The presenter forwards page, pageSize and keyWords to the model and hands either the
 * result or an error message to the view.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract

import com.example.baselib.base.BaseBean
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface  HasRegimentalCommanderContract{

    interface IView: IViewContract {
        fun onResponseGetChiefList(bean: ChiefListBean)
        fun onError( msg: String)
    }

    interface IPresenter: IPresenterContract {
        /**
         * Unlike HeadOpeningRecordHasContract, this request carries an explicit page size.
         */
        fun getChiefCreateList(page: Int,pageSize: Int, keyWords: String)
    }

    interface IModel: IModelContract {
        fun getChiefCreateList(
            page: Int,
            pageSize: Int,
            keyWords: String
        ): Observable<BaseBean<ChiefListBean>>
    }
}
