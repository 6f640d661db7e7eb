/*
 * Loads a crowdfunding detail and sends an attend request, each from a HashMap of parameters. Both
 * return the API's Observable after RxSchedulers.applySchedulers().
 */
package com.lorvitix.androidneighborgroup.ui.home.model;

import com.example.baselib.base.BaseBean;
import com.example.baselib.rx.RxSchedulers;
import com.lorvitix.androidneighborgroup.net.AppRetrofitManager;
import com.lorvitix.androidneighborgroup.ui.home.bean.AttendBean;
import com.lorvitix.androidneighborgroup.ui.home.bean.CrowdFundingDetailBean;
import com.lorvitix.androidneighborgroup.ui.home.contract.CrowdFundingDetailContract;

import io.reactivex.Observable;

import java.util.HashMap;

import mvp.ljb.kt.model.BaseModel;

public class CrowdFundingDetailModel extends BaseModel implements CrowdFundingDetailContract.IModel {
    
    @Override
    public Observable<BaseBean<CrowdFundingDetailBean>> getCrowdFundingDetail( HashMap<String ,Object>params) {
        // The contract's getCrowdFundingDetail delegates to the API method
        // getCrowdRefundingDetail. The params map is passed through as is.
        return AppRetrofitManager.createApi().getCrowdRefundingDetail( params ).compose( RxSchedulers.applySchedulers() );
    }


    @Override
    public Observable<BaseBean<AttendBean>> attend(HashMap<String,Object>params) {
        // The reply is unwrapped to an AttendBean inside BaseBean.
        return AppRetrofitManager.createApi().attend(params).compose(RxSchedulers.applySchedulers());
    }
}
