/*
 * Provides the request for the come list, forwarding a caller-built parameter map and returning a
 * typed ComeBean.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.ComeBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.ComeContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class ComeModel extends BaseModel implements ComeContract.IModel {
    @Override
    public Observable<BaseBean<ComeBean>> getComeList(HashMap<String, Object> map) {
        // Forwards to the getCome endpoint; the map holds whatever query fields the caller set.
        return AppRetrofitManager.createApi().getCome(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
