/*
 * Turns each withdrawal-screen request into an Observable from the API returned by
 * AppRetrofitManager.createApi(), then composes RxSchedulers.applySchedulers() onto it before
 * returning it. The class keeps no fields, so the two methods can be called in any order.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model

import com.example.baselib.base.BaseBean
import com.example.baselib.rx.RxSchedulers
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalBean
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalResultBean
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitWithdrawalContract

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class ProfitWithdrawalModel : BaseModel(), ProfitWithdrawalContract.IModel {

    override fun getWithdrawalInfo(type: String): Observable<BaseBean<ProfitWithdrawalBean>> {
        return AppRetrofitManager.createApi().getWithdrawalInfo(type)
                .compose(RxSchedulers.applySchedulers())
    }

    override fun withdrawal(type: String, amount: String, bank_id: String): Observable<BaseBean<ProfitWithdrawalResultBean>> {
        // The API method is profitWithdrawal, while the contract method is withdrawal. All three
        // arguments pass through unchanged and in the same order.
        return AppRetrofitManager.createApi().profitWithdrawal(type, amount, bank_id)
                .compose(RxSchedulers.applySchedulers())
    }
}
