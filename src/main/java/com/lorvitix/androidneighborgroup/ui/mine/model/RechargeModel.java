/*
 * Provides the recharge request and the discount lookup. Both take one string, forward it
 * unchanged and compose the result with RxSchedulers.applySchedulers().
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.DiscountBean;
import com.lorvitix.androidneighborgroup.ui.mine.bean.RechargeBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.RechargeContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class RechargeModel extends BaseModel implements RechargeContract.IModel {

    @Override
    public Observable<BaseBean<RechargeBean>> recharge(String capitaltype) {
        // Returns a typed RechargeBean for the given capitaltype.
        return AppRetrofitManager.createApi().recharge(capitaltype)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<DiscountBean>> getDiscount(String zhimaScore) {
        // Sends zhimaScore as a string and returns DiscountBean; the score is not parsed or
        // checked here.
        return AppRetrofitManager.createApi().getDiscount(zhimaScore)
                .compose(RxSchedulers.applySchedulers());
    }
}
