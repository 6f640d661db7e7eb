/*
 * Declares presenter requests for a hint and for paged income and used-record lists, each answered
 * by a view callback carrying its own bean type, with one shared string error callback. The model
 * interface is empty.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.lorvitix.androidneighborgroup.ui.mine.bean.BalanceWalletRecordUsedListBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.HintBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface BalanceWalletRecordContract {

    interface IModel extends IModelContract {

    }

    interface IView extends IViewContract {

        void onResponseGetBalanceRecordIncomeList(WalletRecordIncomeListBean beans);

        void onResponseGetBalanceUsedRecordList(BalanceWalletRecordUsedListBean beans);

        void onResponseGetHint(HintBean beans);

        void onError(String message);

    }

    interface IPresenter extends IPresenterContract {

        void getHint();

        /**
         * Page number and refresh flag are separate arguments, not entries in the params map;
         * getBalanceUsedList takes the same three-argument shape.
         */
        void getBalanceIncomeList(HashMap<String, Object> params, int page, boolean isCurrentRefresh);

        void getBalanceUsedList(HashMap<String, Object> params, int page, boolean isCurrentRefresh);
    }
}
