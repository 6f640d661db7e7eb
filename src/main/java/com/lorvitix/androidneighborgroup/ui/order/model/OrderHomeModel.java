/*
 * Fetches whether to show an activity, as a JSON object from the app's Retrofit API, and hands the
 * stream to the presenter.
 */
package com.lorvitix.androidneighborgroup.ui.order.model;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.order.contract.OrderHomeContract;

import io.reactivex.Observable;

import mvp.ljb.kt.model.BaseModel;

public class OrderHomeModel extends BaseModel implements OrderHomeContract.IModel {
    @Override
    public Observable<BaseBean<JSONObject>> isShowActivity() {
        // Builds the API service on each call and applies the shared scheduler transformer, so
        // callers receive a stream already composed with those schedulers.
        return AppRetrofitManager.createApi().isShowActivity().compose(RxSchedulers.applySchedulers());
    }
}
