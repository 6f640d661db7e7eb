/*
 * Declares resubmitting an invoice by passing a SendWithdrawBean object directly rather than a
 * parameter map; the model yields an Object-bodied BaseBean stream, and the view gets a
 * no-argument callback.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.example.baselib.base.BaseBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.SendWithdrawBean;

import io.reactivex.Observable;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface ResubmitInvoiceContract {

    interface IModel extends IModelContract {

        Observable<BaseBean<Object>> resubmitInvoice (SendWithdrawBean bean);
    }

    interface IView extends IViewContract {

        void onResubmitInvoice();
    }

    interface IPresenter extends IPresenterContract {

        void resubmitInvoice(SendWithdrawBean bean);

    }
}
