/*
 * Models a payment choice: a list of pay modules, each carrying merchant ids, trade type, display
 * name, logo and channel, plus an overall money string, end time and pay name.
 */
package com.brivarel.pay.bean;

import java.util.List;

import lombok.Data;

/**
 * 支付类型
 */
@Data
public class PayMoudleBean {

    private List<ModulesBean> modules;
    private String money;
    private long endTime;
    private String payName;

    @Data
    public static class ModulesBean {
        private Integer id;
        private String mchId;
        private String mchAppId;
        private String tradeType;
        private String typeName;
        private String typeLogo;
        private String payChannel;
        private Integer amount;
        private Object activityNo;
        private Integer isHasPayWord;
    }
}
