/*
 * Provides the request that loads the bank card list, returned as BankCardManagerBean.DataBean
 * inside a BaseBean.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.BankCardManagerBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.BankCardManageContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class BankCardManageModel extends BaseModel implements BankCardManageContract.IModel {

    /**
     * 获取银行卡列表
     * @return Observable
     */
    @Override
    public Observable<BaseBean<BankCardManagerBean.DataBean>> getBankCard() {
        // The API is fetched from AppRetrofitManager on each call, since this model keeps no
        // fields.
        return AppRetrofitManager.createApi().getBankCard()
                .compose(RxSchedulers.applySchedulers());
    }
}
