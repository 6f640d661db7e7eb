package com.brivarel.pay.bean;

/**
 * 本地生活支付参数 (getLocalServicePayParams' answer; nothing reads its fields).
 */
public class LocalServicePayParamsBean {
}
