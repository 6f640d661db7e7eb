/*
 * Declares one no-argument presenter request for balance wallet data, answered by a view callback
 * with a BalanceWalletBean or by a string error message; the model interface is empty.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletBean;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface BalanceWalletContract {

    interface IModel extends IModelContract {

    }

    interface IView extends IViewContract {

        void onResponseGetBalanceWalletData(BalanceWalletBean beans);
        void onError(String message);
    }

    interface IPresenter extends IPresenterContract {
        void getBalanceWalletData();
    }
}
