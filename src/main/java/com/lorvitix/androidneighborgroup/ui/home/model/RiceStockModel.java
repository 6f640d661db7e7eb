/*
 * Fetches rice stock detail for the given type by calling getRiceStockList and applying the shared
 * RxSchedulers transformer. The Observable is handed back unsubscribed, so the caller controls
 * when the request is made.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceStockDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceStockContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class RiceStockModel extends BaseModel implements RiceStockContract.IModel {

        /**
         * The type is forwarded as is; no range check happens here.
         */
        @Override
        public Observable<BaseBean<RiceStockDetailBean>> getRiceStock(int type ) {
            return AppRetrofitManager
                    .createApi()
                    .getRiceStockList(type)
                    .compose(RxSchedulers.applySchedulers());
        }

}
