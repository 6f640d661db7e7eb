/*
 * Carries an order number and an int success flag, both set together by the only constructor.
 */
package com.brivarel.pay.event;

import lombok.Data;

@Data
public class WxPayEvent {

    /**
     * 订单编号
     */
    private String orderSn;

    private int isSuccess;

    public WxPayEvent(String sn, int isSuccess){
        this.orderSn = sn;
        this.isSuccess = isSuccess;
    }
}
