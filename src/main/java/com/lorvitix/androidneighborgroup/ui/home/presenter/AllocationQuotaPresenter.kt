/*
 * Drives the allocation quota screen. Each request asks the model for an Observable, composes it
 * with the view's bindToLife() transformer and subscribes a LoadingSubscribe built on the view's
 * getStateView(). Successful payloads go to the view's success callbacks, and failure messages go
 * to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter

import com.example.baselib.subscriber.LoadingSubscribe
import com.lorvitix.androidneighborgroup.ui.home.bean.AllocatePriceInfo
import com.lorvitix.androidneighborgroup.ui.home.contract.AllocationQuotaContract
import com.lorvitix.androidneighborgroup.ui.home.model.AllocationQuotaModel

import java.util.ArrayList

import mvp.ljb.kt.presenter.BaseMvpPresenter

class AllocationQuotaPresenter: BaseMvpPresenter<AllocationQuotaContract.IView, AllocationQuotaContract.IModel>(), AllocationQuotaContract.IPresenter {
    /**
     * The base presenter uses this class to provide `model`, typed as
     * AllocationQuotaContract.IModel, for both requests below.
     */
    override fun registerModel(): Class<AllocationQuotaModel> {
        return AllocationQuotaModel::class.java
    }

    override fun getPriceList() {
        model.getPriceList()
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<ArrayList<AllocatePriceInfo>>(mvpView.getStateView()) {
                override fun onResponse(t: ArrayList<AllocatePriceInfo>) {
                    mvpView.getAllocationQuotaListSuccess(t)
                }

                override fun onFailure(t: String) {
                    mvpView.onError(t)
                }
            })
    }

    /**
     * The String payload is discarded, so the view learns only that the submit succeeded through
     * submitSuccess().
     */
    override fun submit(mid: String, set_meal_type: Int, mobile: String) {
        model.submit(mid,set_meal_type,mobile)
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<String>(mvpView.getStateView()) {
                override fun onResponse(t: String) {
                    mvpView.submitSuccess()
                }

                override fun onFailure(t: String) {
                    mvpView.onError(t)
                }
            })
    }


}
