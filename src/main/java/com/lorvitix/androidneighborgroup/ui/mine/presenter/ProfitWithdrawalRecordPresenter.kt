/*
 * Fetches the withdrawal records for a type through ProfitWithdrawalRecordModel and passes the
 * list to the view. The model's Observable is composed with the view's bindToLife() transformer
 * and subscribed with a LoadingCoreSubscribe built on the view's state view, in the same way as
 * the withdrawal presenter.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter

import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.example.baselib.utils.utils.Log
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalRecordBean
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitWithdrawalRecordContract
import com.lorvitix.androidneighborgroup.ui.mine.model.ProfitWithdrawalRecordModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class ProfitWithdrawalRecordPresenter : BaseMvpPresenter<ProfitWithdrawalRecordContract.IView, ProfitWithdrawalRecordContract.IModel>(),
        ProfitWithdrawalRecordContract.IPresenter {

    override fun registerModel(): Class<ProfitWithdrawalRecordModel> {
        return ProfitWithdrawalRecordModel::class.java
    }

    override fun getWithdrawalRecord(type: String) {
        getModel().getWithdrawalRecord(type)
                .compose(getMvpView().bindToLife())
                .subscribe(object : LoadingCoreSubscribe<ArrayList<ProfitWithdrawalRecordBean>>(getMvpView().getStateView()) {

                    override fun onResponse(dataBean: ArrayList<ProfitWithdrawalRecordBean>) {
                        getMvpView().onGetWithdrawalRecord(dataBean)
                    }

                    override fun onFailure(t: String) {
                        // On failure only the message is logged. onGetWithdrawalRecord is not
                        // called, so the view keeps whatever list it already shows.
                        Log.e("Mian","t === " + t)
                    }
                })
    }
}
