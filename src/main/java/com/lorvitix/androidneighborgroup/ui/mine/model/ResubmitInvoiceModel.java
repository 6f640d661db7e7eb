/*
 * Provides the request that resubmits an invoice.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ResubmitInvoiceContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class ResubmitInvoiceModel extends BaseModel implements ResubmitInvoiceContract.IModel {
    @Override
    public Observable<BaseBean<Object>> resubmitInvoice(SendWithdrawBean body) {
        // Sends a SendWithdrawBean body, the same type WithdrawContract uses for sendWithdraw, and
        // returns an untyped Object payload.
        return AppRetrofitManager.createApi().resubmitInvoice(body)
                .compose(RxSchedulers.applySchedulers());
    }
}
