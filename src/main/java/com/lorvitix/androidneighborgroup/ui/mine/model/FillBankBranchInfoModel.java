/*
 * Provides the add-bank-card request used when filling in branch details.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.contract.FillBankBranchInfoContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class FillBankBranchInfoModel extends BaseModel implements FillBankBranchInfoContract.IModel {
    @Override
    public Observable<BaseBean<Object>> addBankCard(Map<String, Object> map) {
        // Calls the same addBankCard API method as AddPublicBankCardModel, so both go through one
        // endpoint with a caller-built map.
        return AppRetrofitManager.createApi().addBankCard(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
