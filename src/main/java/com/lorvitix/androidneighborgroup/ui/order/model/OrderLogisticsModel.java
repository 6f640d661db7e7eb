/*
 * Looks up logistics for an express number through the app's Retrofit API and returns the wrapped
 * result as an observable for the presenter.
 */
package com.lorvitix.androidneighborgroup.ui.order.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.order.bean.LookLogisticsBean;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderLogisticsContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class OrderLogisticsModel extends BaseModel implements OrderLogisticsContract.IModel {
    @Override
    public Observable<BaseBean<LookLogisticsBean.DataBean>> getLogistics(String expressNo) {
        // The express number goes to the API unchanged, with no check here for null or empty
        // input.
        return AppRetrofitManager.createApi().getLogistics(expressNo).compose(RxSchedulers.applySchedulers());
    }
}
