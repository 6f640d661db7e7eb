/*
 * Holds the event name string used for logging out.
 */
package com.lorvitix.androidneighborgroup.constant;

public class EventConstant {
    public static final String EVENT_LOGOUT = "LOGOUT";//退出登录
}
