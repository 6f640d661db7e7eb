/*
 * Sends a corrected withdrawal form back to the server through the model. Once the request
 * succeeds, it tells the view with onResubmitInvoice.
 */
package com.lorvitix.androidneighborgroup.ui.mine.presenter;

import com.example.baselib.subscriber.LoadingSubscribe;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ResubmitInvoiceContract;
import com.lorvitix.androidneighborgroup.ui.mine.model.ResubmitInvoiceModel;

import mvp.ljb.kt.presenter.BaseMvpPresenter;

public class ResubmitInvoicePresenter extends BaseMvpPresenter<ResubmitInvoiceContract.IView, ResubmitInvoiceContract.IModel> implements ResubmitInvoiceContract.IPresenter {

    @Override
    public Class<? extends ResubmitInvoiceContract.IModel> registerModel() {
        // The base presenter is given this class, so the getModel() call below works on a
        // ResubmitInvoiceModel.
        return ResubmitInvoiceModel.class;
    }

    @Override
    public void resubmitInvoice(SendWithdrawBean sendWithdrawBean) {
        // The SendWithdrawBean goes to the model unchanged. The response body is ignored, and only
        // the fact of success reaches the view. A failure calls no view method.
        getModel().resubmitInvoice(sendWithdrawBean).compose(getMvpView().bindToLife()).subscribe(new LoadingSubscribe<Object>(getMvpView().getStateView()) {
            @Override
            public void onResponse(Object object) {
                getMvpView().onResubmitInvoice();
            }

            @Override
            public void onFailure(String s) {
            }
        });
    }
}
