/*
 * Fetches one page of ChiefListBean data through the API from AppRetrofitManager.createApi(). It
 * forwards page, pageSize and keyWords unchanged and composes RxSchedulers.applySchedulers() onto
 * the Observable that HasRegimentalCommanderPresenter subscribes to.
 */
package com.lorvitix.androidneighborgroup.ui.home.model

import com.example.baselib.base.BaseBean
import com.example.baselib.rx.RxSchedulers
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager
import com.lorvitix.androidneighborgroup.ui.home.bean.ChiefListBean
import com.lorvitix.androidneighborgroup.ui.home.contract.HasRegimentalCommanderContract

import io.reactivex.Observable

import mvp.ljb.kt.model.BaseModel

class HasRegimentalCommanderModel: BaseModel(), HasRegimentalCommanderContract.IModel {
    override fun getChiefCreateList(
        page: Int,
        pageSize: Int,
        keyWords: String
    ): Observable<BaseBean<ChiefListBean>> {
        return AppRetrofitManager.createApi()
            .getChiefCreateList(page,pageSize,keyWords)
            .compose(RxSchedulers.applySchedulers())
    }

}
