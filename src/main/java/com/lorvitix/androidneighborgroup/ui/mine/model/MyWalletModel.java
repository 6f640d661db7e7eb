/*
 * Provides the wallet requests: loading wallet data as MyWalletBean.DataBean and the isCash check,
 * which returns a raw JSONObject.
 */
package com.lorvitix.androidneighborgroup.ui.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.mine.bean.MyWalletBean;
import com.lorvitix.androidneighborgroup.ui.mine.contract.MyWalletContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class MyWalletModel extends BaseModel implements MyWalletContract.IModel {

    @Override
    public Observable<BaseBean<MyWalletBean.DataBean>> getWalletBean() {
        return AppRetrofitManager.createApi().getWalletBean()
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<BaseBean<JSONObject>> isCash(String capital) {
        // The capital string is passed unchanged; WithdrawContract's model declares an isCash with
        // the same signature.
        return AppRetrofitManager.createApi().isCash(capital)
                .compose(RxSchedulers.applySchedulers());
    }
}
