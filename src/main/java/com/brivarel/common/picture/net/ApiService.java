/*
 * Declares one Retrofit call that posts a fastjson JSON body to an absolute URL and emits a single
 * UploadResultBean.
 */
package com.brivarel.common.picture.net;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    @POST("https://gateway-d.example/center/v1/common/uploadBase64")
    Single<UploadResultBean> uploadPicture(@Body JSONObject require);
}
