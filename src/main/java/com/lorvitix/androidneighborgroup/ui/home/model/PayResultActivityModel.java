/*
 * Fetches a payment result for a HashMap of parameters through the API's getPayResult. It returns
 * the Observable with RxSchedulers.applySchedulers() composed on.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.PayResultBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.PayResultActivityContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class PayResultActivityModel extends BaseModel implements PayResultActivityContract.IModel {

    @Override
    public Observable<BaseBean<PayResultBean>> getPayResult(HashMap<String, Object> params) {
        // The params map is forwarded as is, and the reply unwraps to a PayResultBean inside
        // BaseBean.
        return AppRetrofitManager.createApi().getPayResult(params).compose(RxSchedulers.applySchedulers());
    }
}
