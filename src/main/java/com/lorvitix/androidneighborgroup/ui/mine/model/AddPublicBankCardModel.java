/*
 * Supplies the network requests for adding or editing a bank card and for loading the area list.
 * Each method asks AppRetrofitManager for the API on every call and composes the result with
 * RxSchedulers.applySchedulers() before handing the Observable back.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.AreaBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.AddPublicBankCardContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

public class AddPublicBankCardModel extends BaseModel implements AddPublicBankCardContract.IModel {
    @Override
    public Observable<BaseBean<Object>> addBankCard(Map<String, Object> map) {
        // The map is sent unchanged, so its keys and values are set entirely by the caller;
        // addBankCard and updateBankCard differ only in the endpoint called.
        return AppRetrofitManager.createApi().addBankCard(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<Object>> updateBankCard(Map<String, Object> map) {
        return AppRetrofitManager.createApi().updateBankCard(map)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<List<AreaBean>>> getAreaList() {
        return AppRetrofitManager.createApi().getAreaList()
                .compose(RxSchedulers.applySchedulers());
    }
}
