/*
 * Fetches the crowdfunding list by forwarding a map to the API's getCrowdRefundingList. It returns
 * that Observable with RxSchedulers.applySchedulers() composed on.
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingListBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.CrowdFundingContract;

import io.reactivex.Observable;

import java.util.Map;

import mvp.ljb.kt.model.BaseModel;

import retrofit2.http.QueryMap;

public class CrowdFundingModel extends BaseModel implements CrowdFundingContract.IModel {
    @Override
    public Observable<BaseBean<CrowdFundingListBean>> getCrowdRefundingList(@QueryMap Map<String, Object> params) {
        // The params map is forwarded unchanged, so its keys are chosen by the caller, not here.
        return AppRetrofitManager.createApi().getCrowdRefundingList( params).compose( RxSchedulers.applySchedulers() );
    }
}
