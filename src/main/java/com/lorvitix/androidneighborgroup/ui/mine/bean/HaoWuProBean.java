/*
 * Holds account amounts and two status strings as a Serializable data object, with Lombok's @Data
 * adding equals, hashCode and toString. The hand-written accessors take the place of the ones
 * Lombok would generate, so Lombok adds no getter or setter of its own for these fields.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class HaoWuProBean implements Serializable {
    private String profit;
    private String type;
    private BigDecimal use_out;
    private String income_total;
    private BigDecimal income;
    private BigDecimal outed;
    /**
     * Unlike use_out, income and outed, getCashed hands back null when no value was set, so
     * callers must check it before doing arithmetic.
     */
    private BigDecimal cashed;
    private String isCertification;
    private String isBindingBankcard;

    public BigDecimal getCashed() {
        return cashed;
    }

    public void setCashed(BigDecimal cashed) {
        this.cashed = cashed;
    }

    public String getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(String isCertification) {
        this.isCertification = isCertification;
    }

    public String getIsBindingBankcard() {
        return isBindingBankcard;
    }

    public void setIsBindingBankcard(String isBindingBankcard) {
        this.isBindingBankcard = isBindingBankcard;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns BigDecimal.ZERO instead of null, so a caller can add or compare without a null
     * check, while setUse_out(null) still stores null in the field.
     */
    public BigDecimal getUse_out() {
        return use_out == null ? BigDecimal.ZERO : use_out;
    }

    public void setUse_out(BigDecimal use_out) {
        this.use_out = use_out;
    }

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }

    public BigDecimal getIncome() {
        return income == null ? BigDecimal.ZERO : income;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public BigDecimal getOuted() {
        return outed == null ? BigDecimal.ZERO : outed;

    }

    public void setOuted(BigDecimal outed) {
        this.outed = outed;
    }
}
