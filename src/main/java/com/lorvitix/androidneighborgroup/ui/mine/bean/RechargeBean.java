/*
 * Holds a recharge order's number, its status and its payment parameters as a list of Strings.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.List;

import lombok.Data;

@Data
public class RechargeBean {
    private String order_no;
    private String status;
    private List<String> pay_params;
}
