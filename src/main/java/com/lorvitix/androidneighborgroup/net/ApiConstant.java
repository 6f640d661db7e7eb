/*
 * Holds the not-logged-in response code and the base API address.
 */
package com.lorvitix.androidneighborgroup.net;

public class ApiConstant {
    public static final int LOGIN_STATE_CODE = 9999;//未登录状态码
    public static final String BASE_URL = "https://gatewayd.example/app/v1";//基础地址
}
