/*
 * Backs the allocation quota screen with two network calls made through the API object from
 * AppRetrofitManager.createApi(): one reads the price list and one submits a choice. Each
 * Observable is passed through RxSchedulers.applySchedulers() before the presenter subscribes to
 * it.
 */
package com.lorvitix.androidneighborgroup.ui.home.model

import com.example.baselib.base.BaseBean
import com.example.baselib.rx.RxSchedulers
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager
import com.lorvitix.androidneighborgroup.ui.home.bean.AllocatePriceInfo
import com.lorvitix.androidneighborgroup.ui.home.contract.AllocationQuotaContract

import io.reactivex.Observable

import java.util.ArrayList

import mvp.ljb.kt.model.BaseModel

class AllocationQuotaModel: BaseModel(), AllocationQuotaContract.IModel {

    override fun getPriceList(): Observable<BaseBean<ArrayList<AllocatePriceInfo>>> {
        // allocationPriceList is read as a property, a getter with no arguments, so this request
        // sends no parameters.
        return AppRetrofitManager.createApi()
            .allocationPriceList
            .compose(RxSchedulers.applySchedulers())
    }

    override fun submit(
        mid: String,
        set_meal_type: Int,
        mobile: String
    ): Observable<BaseBean<String>> {
        // The arguments reach allocationQuotaSubmit in the order received;
        // AllocationQuotaPresenter discards the String payload.
        return AppRetrofitManager.createApi()
            .allocationQuotaSubmit(mid,set_meal_type,mobile)
            .compose(RxSchedulers.applySchedulers())
    }


}
