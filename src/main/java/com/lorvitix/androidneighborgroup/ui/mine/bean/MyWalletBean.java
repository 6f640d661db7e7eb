/*
 * Mirrors a response carrying a code, a message and a wallet payload whose amounts stay Strings,
 * so nothing here parses or checks them.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import lombok.Data;

@Data
public class MyWalletBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private String money;
        private String balance;
        private String cash;
        private String balance_word;
        private String isCertification;
        private String isCertificationTxt;
    }
}
