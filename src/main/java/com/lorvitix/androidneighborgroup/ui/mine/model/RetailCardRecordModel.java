/*
 * Provides the request for the retail card record list.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WalletRecordIncomeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RetailCardRecordContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class RetailCardRecordModel extends BaseModel implements RetailCardRecordContract.IModel {
    @Override
    public Observable<BaseBean<WalletRecordIncomeListBean>> getList(HashMap<String, Object> paramMap) {
        // Forwards paramMap to getCapitalFlowList and returns WalletRecordIncomeListBean; no key
        // in paramMap is set or checked here.
        return AppRetrofitManager.createApi().getCapitalFlowList(paramMap)
                .compose(RxSchedulers.applySchedulers());
    }
}
