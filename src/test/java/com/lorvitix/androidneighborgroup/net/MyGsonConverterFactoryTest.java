/*
 * Runs the base library's Retrofit converter over a raw JSON body. A BaseBean whose data type is
 * fastjson's JSONObject must get a real JSONObject payload, with nested objects still reachable.
 */
package com.lorvitix.androidneighborgroup.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.example.baselib.base.BaseBean;
import com.example.baselib.net.MyGsonConverterFactory;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class MyGsonConverterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void jsonObjectPayloadComesOutAsFastjson() throws IOException {
        // The annotations are empty and the Retrofit argument is null, so the converter is built
        // with no Retrofit instance at all.
        BaseBean<JSONObject> bean = (BaseBean<JSONObject>) MyGsonConverterFactory.create()
                .responseBodyConverter(new TypeToken<BaseBean<JSONObject>>() {}.getType(), new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"),
                        "{\"code\":200,\"msg\":\"ok\",\"data\":{\"id\":12,\"img\":{\"url\":\"a.png\"}}}"));
        assertEquals(200, bean.getCode());
        assertTrue(bean.getData() instanceof JSONObject);
        // The number 12 in the body reads back as the text "12" through fastjson's getString.
        assertEquals("12", bean.getData().getString("id"));
        assertEquals("a.png", bean.getData().getJSONObject("img").getString("url"));
    }
}
