/*
 * Connects the withdrawal activity to ProfitWithdrawalModel. Each call takes the model's
 * Observable, composes it with the view's bindToLife() transformer and subscribes a
 * LoadingCoreSubscribe built on the view's state view. On a response, the unwrapped bean goes to
 * the matching IView callback. The onFailure overrides add no handling of their own, so the view
 * gets no callback when a request fails.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter

import com.example.baselib.subscriber.LoadingCoreSubscribe
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalBean
import com.lorvitix.androidneighborgroup.ui.mine.bean.ProfitWithdrawalResultBean
import com.lorvitix.androidneighborgroup.ui.mine.contract.ProfitWithdrawalContract
import com.lorvitix.androidneighborgroup.ui.mine.model.ProfitWithdrawalModel

import mvp.ljb.kt.presenter.BaseMvpPresenter

class ProfitWithdrawalPresenter : BaseMvpPresenter<ProfitWithdrawalContract.IView, ProfitWithdrawalContract.IModel>(), ProfitWithdrawalContract.IPresenter {

    override fun registerModel(): Class<ProfitWithdrawalModel> {
        return ProfitWithdrawalModel::class.java
    }

    override fun getWithdrawalInfo(type: String) {
        getModel().getWithdrawalInfo(type)
                .compose(getMvpView().bindToLife())
                .subscribe(object : LoadingCoreSubscribe<ProfitWithdrawalBean>(getMvpView().getStateView()) {

                    // The activity takes the card text, card id, balance and rule text from this
                    // bean.
                    override fun onResponse(dataBean: ProfitWithdrawalBean) {
                        getMvpView().getWithdrawalInfoSuccess(dataBean)
                    }

                    override fun onFailure(t: String) {
                    }
                })
    }

    override fun withdrawal(type: String, amount: String, bank_id: String) {
        getModel().withdrawal(type, amount, bank_id)
                .compose(getMvpView().bindToLife())
                .subscribe(object : LoadingCoreSubscribe<ProfitWithdrawalResultBean>(getMvpView().getStateView()) {

                    // Reached only on a response. The activity then opens the success screen and
                    // finishes, so nothing else here touches the form afterwards.
                    override fun onResponse(dataBean: ProfitWithdrawalResultBean) {
                        getMvpView().withdrawalResult(dataBean)
                    }

                    override fun onFailure(t: String) {
                    }
                })
    }
}
