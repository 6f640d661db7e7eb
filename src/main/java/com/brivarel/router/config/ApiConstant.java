/*
 * Holds process-wide settings: a debug flag that starts as true and can be changed at runtime
 * through init, an application id, a speech display switch, and fixed gateway base addresses for
 * the different business services.
 */
package com.brivarel.router.config;

public class ApiConstant {
    /*是否为调试模式*/
    static boolean isDebug = true;

    public static final String APPLICATION_ID = "151";

    public static final boolean SHOW_SPEAK = true;

    /**
     * Overwrites the static flag for every later reader; it is package-private, so only code in
     * this package reads it directly.
     */
    public static void init(boolean isDebug) {
        ApiConstant.isDebug = isDebug;
    }

    //酒店-金科
    public static final String BASE_HOTEL_KIN = "https://gateway.mall-one.example/hotel/v1/";
    public static final String BASE_URL = "https://gateway.mall-one.example/shop/v1/";
    //大K
    public static final String BASE_URL_BIG_KIN = "https://gateway.mall-two.example/openlocation/v1/";
    public static final String BASE_URL_LOCAL_LIFE_YHLM = "https://gateway.mall-two.example/openlocation/v2/";
    /**
     * Unlike the addresses above, this one and the three below have no trailing slash, so callers
     * must add their own separator before a path.
     */
    public static final String BASE_URL_PRIVATE = "https://gateway.mall-two.example/private/v1";
    //机票-火车票机票
    public static final String BASE_URL_AIR_TICKET = "http://test-gateway.mall-two.example/openlocation/v1";
    public static final String TEST_BASE_URL_CENTER = "https://test-gateway.mall-one.example/center/v1";
    public static final String BASE_URL_CENTER = "https://gateway.mall-one.example/center/v1";
    public static final String BASE_URL_HLHW = "https://gatewayd.mall-one.example/app/v1";
}
