/*
 * Provides the request for the recharge and balance record list, returned as RechargeListBean.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeListBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RechargeRecordContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class RechargeRecordModel extends BaseModel implements RechargeRecordContract.IModel {

    /**
     * 充值 余额记录
     * @param map map
     * @return Observable
     */
    @Override
    public Observable<BaseBean<RechargeListBean>> getRechargeList(HashMap<String, Object> map) {
        // The map goes to getRechargeList unchanged, so paging or filter keys are set by the
        // caller.
        return AppRetrofitManager.createApi().getRechargeList(map)
                .compose(RxSchedulers.applySchedulers());
    }
}
