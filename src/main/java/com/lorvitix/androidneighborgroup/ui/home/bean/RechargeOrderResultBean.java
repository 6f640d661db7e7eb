package com.lorvitix.androidneighborgroup.ui.home.bean;

import lombok.Data;

/**
 * Amounts are strings as received, so parse them before doing arithmetic.
 */
@Data
public class RechargeOrderResultBean {

    private String order_no;//订单编号(就是订单id)
    private String create_time;//订单创建时间

    private String quota;//订单金额

    private String discount;//优惠金额
    private String pay_price;//订单实际支付金额
    private String word;//祝福语
    private String desc;//金额描述
}
