/*
 * Contract for the withdrawal-record list. The model yields an Observable of a BaseBean holding an
 * ArrayList of records for a type, and the presenter hands the unwrapped list to the view's
 * onGetWithdrawalRecord.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract

import com.example.baselib.base.BaseBean
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalRecordBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ProfitWithdrawalRecordContract {

    interface IModel : IModelContract {
        fun getWithdrawalRecord(type: String): Observable<BaseBean<ArrayList<ProfitWithdrawalRecordBean>>>
    }

    interface IView : IViewContract {
        fun onGetWithdrawalRecord(dataBean: ArrayList<ProfitWithdrawalRecordBean>)
    }

    interface IPresenter : IPresenterContract {
        fun getWithdrawalRecord(type: String)
    }
}
