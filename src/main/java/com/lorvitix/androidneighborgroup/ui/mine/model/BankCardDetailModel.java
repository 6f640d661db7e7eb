/*
 * Provides the request that unbinds a bank card. The call is forwarded to the API with the
 * caller's map and composed with RxSchedulers.applySchedulers().
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardDetailContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class BankCardDetailModel extends BaseModel implements BankCardDetailContract.IModel {



    /**
     * 银行卡解绑
     * @param map map
     * @return Observable
     */
    @Override
    public Observable<BaseBean<Object>> unBundlingBankCard(Map<String, Object> map) {
        // No check is made on the map here, so any required keys must be filled in by the caller.
        return AppRetrofitManager.createApi().unBundlingBankCard(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
