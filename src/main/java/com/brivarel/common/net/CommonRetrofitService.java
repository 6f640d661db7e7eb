/*
 * Retrofit endpoint that posts a JSON body for popup matching and emits the BaseBean-wrapped
 * CommonPopAds reply as an Observable.
 */
package com.brivarel.common.net;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.brivarel.common.bean.CommonPopAds;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonRetrofitService {


    /**
     * An absolute URL here overrides the Retrofit base URL for this call.
     */
    @POST("https://gateway.mall.example/shop/v1/activity/popup/matchingPush")
    Observable<BaseBean<CommonPopAds>> activityPopupMatchingPush(@Body JSONObject jsonObject);


}
