/*
 * Declares two paged income list requests and a version request. The view has one list callback
 * taking WalletRecordIncomeListBean, a string error callback and a version callback taking a
 * fastjson JSONObject; the model interface is empty.
 */
package com.lorvitix.androidneighborgroup.ui.mine.contract;

import com.alibaba.fastjson.JSONObject;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;

import java.util.HashMap;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

public interface WalletOutRecordContract {

    interface IModel extends IModelContract {

    }

    interface IView extends IViewContract {
        void onResponse(WalletRecordIncomeListBean beans);
        void onError(String message);
        void onGetVersion(JSONObject json);
    }

    interface IPresenter extends IPresenterContract {


        void getBalanceIncomeList(HashMap<String,Object> params,int page, boolean isCurrentRefresh);

        /**
         * Has the same signature as getBalanceIncomeList, and the view declares only one list
         * callback, onResponse, for both requests.
         */
        void getMyWalletIncomeList(HashMap<String,Object> params,int page, boolean isCurrentRefresh);
        void getVersion();
    }
}
