/*
 * Lombok @Data generates accessors, equals, hashCode and toString for a response envelope (code,
 * msg) wrapping a nested DataBean that carries balance, account texts, type, a code and mobile.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import lombok.Data;

/**
 * 待提现Bean
 */
@Data
public class WithdrawBean {

    private Integer code;
    private String msg;
    private DataBean data;

    /**
     * The inner code is a String, unlike the outer Integer code, so the two are not
     * interchangeable.
     */
    @Data
    public static class DataBean {

        private Double balance;
        private String bankInfo;
        private String pubBankInfo;
        private Integer type;
        private String companyInfo;
        private String code;
        private String mobile;
    }
}
