/*
 * Requests the rice rate list from the getRiceRateList endpoint, which takes no arguments, and
 * applies the shared RxSchedulers transformer. The Observable is returned unsubscribed, so the
 * caller controls when the request runs.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceRateBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceRateContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class RiceRateModel extends BaseModel implements RiceRateContract.IModel {

        @Override
        public Observable<BaseBean<RiceRateBean>> getRiceRateList() {
            return AppRetrofitManager
                    .createApi()
                    .getRiceRateList()
                    .compose(RxSchedulers.applySchedulers());
        }

}
