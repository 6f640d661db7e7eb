/*
 * Supplies the withdrawal-record list by calling getProfitWithdrawalRecord, with the given type,
 * on the API from AppRetrofitManager.createApi(). It then composes RxSchedulers.applySchedulers()
 * onto the resulting Observable. It keeps no state of its own.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model

import com.example.baselib.base.BaseBean
import com.example.baselib.rx.RxSchedulers
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalRecordBean
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitWithdrawalRecordContract

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class ProfitWithdrawalRecordModel : BaseModel(), ProfitWithdrawalRecordContract.IModel {

    override fun getWithdrawalRecord(type: String): Observable<BaseBean<ArrayList<ProfitWithdrawalRecordBean>>> {
        return AppRetrofitManager.createApi().getProfitWithdrawalRecord(type)
                .compose(RxSchedulers.applySchedulers())
    }
}
