/*
 * Fetches the detail of one cash withdrawal as a CashDetailBean for the detail screen, scheduled
 * through RxSchedulers and returned unsubscribed.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.CashDetailBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithDrawalDetailContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class WithDrawalDetailModel extends BaseModel implements WithDrawalDetailContract.IModel {

    @Override
    public Observable<BaseBean<CashDetailBean>> getCashDetail(String id, String parent_id) {
        // Both arguments are Strings, so the compiler cannot catch a swap; keep the order id,
        // parent_id.
        return AppRetrofitManager.createApi().getCashDetail(id,parent_id).compose(RxSchedulers.applySchedulers());
    }
}
