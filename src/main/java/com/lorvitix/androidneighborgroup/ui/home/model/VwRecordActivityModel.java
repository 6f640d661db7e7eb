/*
 * Loads a record list by passing the caller's params map, unchanged, to the nwListData endpoint
 * and applying the shared RxSchedulers transformer. getJlList returns the Observable unsubscribed,
 * so the calling presenter decides when the request is sent.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.NwListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.VwRecordActivityContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class VwRecordActivityModel extends BaseModel implements VwRecordActivityContract.IModel {
    @Override
    public Observable<BaseBean<NwListBean>> getJlList(HashMap<String, Object> params) {
        return AppRetrofitManager
                .createApi()
                .nwListData(params)
                .compose(RxSchedulers.applySchedulers());
    }


}
