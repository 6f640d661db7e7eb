/*
 * Declares the contract for the withdrawal screen. The model returns Observables of
 * BaseBean-wrapped results. The presenter exposes matching calls that return nothing, and the view
 * gets the unwrapped bean through a callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract

import com.example.baselib.base.BaseBean
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalBean
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalResultBean

import io.reactivex.Observable

import mvp.ljb.kt.contract.IModelContract
import mvp.ljb.kt.contract.IPresenterContract
import mvp.ljb.kt.contract.IViewContract

interface ProfitWithdrawalContract {

    interface IModel : IModelContract {
        fun getWithdrawalInfo(type: String): Observable<BaseBean<ProfitWithdrawalBean>>
        /**
         * amount is the text the user typed, not a parsed number. bank_id is the card id the view
         * currently holds.
         */
        fun withdrawal(type: String, amount: String, bank_id: String): Observable<BaseBean<ProfitWithdrawalResultBean>>
    }

    interface IView : IViewContract {
        fun getWithdrawalInfoSuccess(dataBean: ProfitWithdrawalBean)
        fun withdrawalResult(dataBean: ProfitWithdrawalResultBean)
    }

    interface IPresenter : IPresenterContract {
        fun getWithdrawalInfo(type: String)
        fun withdrawal(type: String, amount: String, bank_id: String)
    }
}
