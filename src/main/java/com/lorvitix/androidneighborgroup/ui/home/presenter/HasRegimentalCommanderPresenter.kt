/*
 * Loads one page of ChiefListBean data for its view. The subscriber is built first and is then
 * attached to the model's Observable once the view's bindToLife() transformer has been composed
 * on. Results go to onResponseGetChiefList, and failure text goes to onError.
 */
package com.lorvitix.androidneighborgroup.ui.home.presenter

import com.example.baselib.subscriber.LoadingSubscribe
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean
import com.lorvitix.androidneighborgroup.ui.home.contract.HasRegimentalCommanderContract
import com.lorvitix.androidneighborgroup.ui.home.model.HasRegimentalCommanderModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class HasRegimentalCommanderPresenter: BaseMvpPresenter<HasRegimentalCommanderContract.IView, HasRegimentalCommanderContract.IModel>(), HasRegimentalCommanderContract.IPresenter {
    override fun registerModel(): Class<HasRegimentalCommanderModel> {
        return HasRegimentalCommanderModel::class.java
    }

    override fun getChiefCreateList(page: Int, pageSize: Int, keyWords: String) {
          // Reads mvpView.getStateView() as soon as getChiefCreateList runs, before the model is
          // asked for the request.
          val loadingSubscribe = object : LoadingSubscribe<ChiefListBean>(mvpView.getStateView()) {

              override fun onResponse(chiefListBean: ChiefListBean) {
                  mvpView.onResponseGetChiefList(chiefListBean)
              }

              override fun onFailure(t: String) {
                  mvpView.onError(t)
              }
          }

        // page, pageSize and keyWords reach the model unchanged, and this presenter keeps no
        // paging state between calls.
        model.getChiefCreateList(page,pageSize,keyWords)
            .compose(mvpView.bindToLife())
            .subscribe(loadingSubscribe)
    }


}
