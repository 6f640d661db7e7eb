/*
 * Loads rice machine data from the getRiceMachineData endpoint, which takes no arguments, and
 * applies the shared RxSchedulers transformer. The Observable is returned unsubscribed, so the
 * presenter that calls this decides when the request runs and handles the outcome.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.RiceMachineBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.RiceMachineActivityContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class RiceMachineActivityModel extends BaseModel implements RiceMachineActivityContract.IModel {

        @Override
        public Observable<BaseBean<RiceMachineBean>> getRiceMachine() {
            return AppRetrofitManager
                    .createApi()
                    .getRiceMachineData()
                    .compose(RxSchedulers.applySchedulers());
        }



}
