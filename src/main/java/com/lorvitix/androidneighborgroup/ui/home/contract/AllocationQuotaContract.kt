/*
 * Declares the view, presenter and model roles for a screen that loads a list of AllocatePriceInfo
 * entries and submits one choice for a member. The presenter calls the matching model method,
 * whose Observable carries a BaseBean, and reports back through the view callbacks.
 */
package com.lorvitix.androidneighborgroup.ui.home.contract

import com.example.baselib.base.BaseBean
import com.lorvitix.androidneighborgroup.ui.home.bean.AllocatePriceInfo

import io.reactivex.Observable

import java.util.ArrayList

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface  AllocationQuotaContract{

    interface IView: IViewContract {
        fun getAllocationQuotaListSuccess(list: ArrayList<AllocatePriceInfo>)
        fun submitSuccess()
        fun onError( msg: String)
    }

    interface IPresenter: IPresenterContract {
        fun getPriceList()
        /**
         * Takes the same three arguments as IModel.submit and passes them along in that order.
         */
        fun submit(mid: String,set_meal_type: Int,mobile: String)
    }

    interface IModel: IModelContract {
        fun getPriceList(): Observable<BaseBean<ArrayList<AllocatePriceInfo>>>
        fun submit(
            mid: String,
            set_meal_type: Int,
            mobile: String
        ): Observable<BaseBean<String>>
    }
}
