/*
 * Holds a user's wallet totals and certification state. The explicit getters for the five
 * BigDecimal fields return BigDecimal.ZERO when the value is null, so callers can do arithmetic or
 * display without null checks; Lombok's @Data supplies the remaining accessors.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 余额钱包
 */
@Data
public class BalanceWalletBean {

    /**
     * 用户余额
     */
    private BigDecimal balance;

    /**
     * 总收入
     */
    private BigDecimal money;
    /**
     * 总收入 文字说明
     */
    private BigDecimal money_word;

    /**
     * 待收入
     */
    private BigDecimal balance_word;

    /**
     *  已使用
     */
    private BigDecimal used;

    /**
     *  1未认证，2已提交审核，3已认证
     */
    private Integer isCertification;

    /**
     *  认证文字
     */
    private String isCertificationTxt;

    /**
     * Lombok does not generate a getter that is already declared, so callers get this null-to-zero
     * version. The same holds for the four getters below.
     */
    public BigDecimal getBalance() {
        return balance==null?BigDecimal.ZERO:balance;
    }

    public BigDecimal getMoney() {
        return money==null?BigDecimal.ZERO:money;
    }

    public BigDecimal getMoney_word() {
        return money_word==null?BigDecimal.ZERO:money_word;
    }

    public BigDecimal getBalance_word() {
        return balance_word==null?BigDecimal.ZERO:balance_word;
    }

    public BigDecimal getUsed() {
        return used==null?BigDecimal.ZERO:used;
    }

}
