/*
 * Holds payment values as strings plus a nested GetwayBodyBean that carries sdkParams. @Data
 * generates the accessors.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import lombok.Data;

@Data
public class PayBean {

    private String payFormNo;
    private String tradeType;
    private String getwayUrl;
    private String version;
    private GetwayBodyBean getwayBody;
    private String totalAmount;
    private String payChannel;


    @Data
    public static class GetwayBodyBean {

        private String sdkParams;
    }
}
