/*
 * Wraps a code, message and nested three-string data object; Lombok @Data generates accessors.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import lombok.Data;

@Data
public class CardStockBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String contractHwRemacard;
        private String contractHwCard;
        private String text;
    }
}
