/*
 * Loads a page of ChiefListBean records filtered by keyWords for the HeadOpeningRecordHasContract
 * view. The model's Observable is composed with the view's bindToLife() transformer and consumed
 * by a LoadingSubscribe created from the view's getStateView(). Success goes to onListDataSuccess,
 * and failure text goes to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter

import com.example.baselib.subscriber.LoadingSubscribe
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean
import com.lorvitix.androidneighborgroup.ui.home.contract.HeadOpeningRecordHasContract
import com.lorvitix.androidneighborgroup.ui.home.model.HeadOpeningRecordHasModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class HeadOpeningRecordHasPresenter : BaseMvpPresenter<HeadOpeningRecordHasContract.IView, HeadOpeningRecordHasContract.IModel>(), HeadOpeningRecordHasContract.IPresenter {
    override fun registerModel(): Class<HeadOpeningRecordHasModel> {
        return HeadOpeningRecordHasModel::class.java
    }

    override fun getListData(page: Int, keyWords: String) {
        // The presenter keeps no page counter, so the caller chooses the page on each call.
        model.getListData(page, keyWords)
            .compose(mvpView.bindToLife())
            .subscribe(object : LoadingSubscribe<ChiefListBean>(mvpView.getStateView()) {
                override fun onResponse(t: ChiefListBean) {
                    mvpView.onListDataSuccess(t)
                }

                override fun onFailure(t: String) {
                    mvpView.onError(t)
                }
            })
    }
}
