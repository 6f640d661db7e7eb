/*
 * Declares view and presenter methods for moving balance out: asking whether a transfer out is
 * allowed, performing it, sending a verification code to a phone number and checking that code.
 * The model interface is empty, and parameters are passed as HashMap entries.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.lorvitix.androidneighborgroup.ui.mine.bean.IsOutBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawResultBean;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface BalanceTransferContract {

    interface IModel extends IModelContract {

    }

    interface IView extends IViewContract {

        void onResponseIsBalanceCapitalToOut(IsOutBean isOutBean);

        void onResponseResult(WithdrawResultBean beans);
        /**
         * Takes no argument, unlike the other two callbacks, which carry result beans.
         */
        void onResponseCheck();
    }

    interface IPresenter extends IPresenterContract {
        void balanceCapitalToOut(HashMap<String,Object> params);

        void isBalanceCapitalToOut(HashMap<String,Object> params);

        void checkCode(HashMap<String, Object> params);
        void sendVerify(String phone);


    }
}
