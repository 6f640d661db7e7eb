/*
 * Loads one page of the withdrawal record list as a WithdrawalRecordBean.DataBean, scheduled
 * through RxSchedulers.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.WithdrawalRecordBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.WithdrawalRecordContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class WithdrawalRecordModel extends BaseModel implements WithdrawalRecordContract.IModel {

    @Override
    public Observable<BaseBean<WithdrawalRecordBean.DataBean>> getWithdrawalRecord(int page) {
        // page is sent exactly as given. Choosing the next page number is left to the caller, and
        // nothing here rejects zero or negative values.
        return AppRetrofitManager.createApi().getWithdrawalRecord(page).compose(RxSchedulers.applySchedulers());    }
}
