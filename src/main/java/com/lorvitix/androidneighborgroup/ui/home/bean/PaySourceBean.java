/*
 * Holds public payment-source fields for direct access.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付结构
 */
public class PaySourceBean {
    public int type;
    public String name;
    public String balance;
    public int version;
    public int status;


    /**
     * Because native is a Java keyword, Gson maps the JSON key native onto nativeX.
     */
    @SerializedName("native")
    public int nativeX;
}
