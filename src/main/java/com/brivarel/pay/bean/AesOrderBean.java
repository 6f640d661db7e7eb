package com.brivarel.pay.bean;

/**
 * 余额支付: the order and its pay password, sent AES-encrypted as JSON.
 */
public class AesOrderBean {
    public String orderNo;
    public String word;
}
