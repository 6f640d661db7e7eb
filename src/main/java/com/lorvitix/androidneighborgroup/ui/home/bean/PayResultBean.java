/*
 * Exposes a single public int field with no accessors.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

/**
 * 支付结构
 */
public class PayResultBean {
    /**
     * Reads 0 if never assigned.
     */
    public int pay_status;
}
