/*
 * Holds a withdrawal response, a code and message around a nested data object, with Lombok
 * generating accessors and equality.
 */
package com.brivarel.pay.bean;

import lombok.Data;

@Data
public class WithdrawBean {

    private Integer code;
    private String msg;
    private DataBean data;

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
