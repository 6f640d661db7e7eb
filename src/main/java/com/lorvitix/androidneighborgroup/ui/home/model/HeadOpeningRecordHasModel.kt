/*
 * Supplies HeadOpeningRecordHasPresenter with its list request by calling
 * getHeadOpeningRecordHasList on the API from AppRetrofitManager.createApi(). It passes page and
 * keyWords as received and composes RxSchedulers.applySchedulers() onto the Observable before
 * returning it.
 */
package com.lorvitix.androidneighborgroup.ui.home.model

import com.example.baselib.base.BaseBean
import com.example.baselib.rx.RxSchedulers
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean
import com.lorvitix.androidneighborgroup.ui.home.contract.HeadOpeningRecordHasContract

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class HeadOpeningRecordHasModel : BaseModel(), HeadOpeningRecordHasContract.IModel {
    override fun getListData(page: Int, keyWords: String): Observable<BaseBean<ChiefListBean>> {
        return AppRetrofitManager.createApi()
            .getHeadOpeningRecordHasList(page, keyWords)
            .compose(RxSchedulers.applySchedulers())
    }
}
