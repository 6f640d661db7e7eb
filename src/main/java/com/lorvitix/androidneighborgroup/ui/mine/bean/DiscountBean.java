/*
 * Holds quota, discount, price and text strings, with Lombok-generated accessors.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import lombok.Data;

@Data
public class DiscountBean {

    private String quota;
    private String discount;
    private String pay_price;
    private String word;
    private String desc;

}
