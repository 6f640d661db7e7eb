package com.brivarel.router.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The pay module's service, at /pay/payService.
 */
public interface IPayService extends IProvider {

    /**
     * Pays the order the server prepared. payWay is the chosen way (1 WeChat, 2 Alipay, ...),
     * version the pay version the server gave for it and params the server's pay answer as JSON.
     */
    void commonPayWithParams(Activity activity, int payWay, int version, String params);
}
