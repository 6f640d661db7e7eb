/*
 * Carries four text values with plain getters and setters, and Lombok's @Data adds equals,
 * hashCode and toString built from them.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import lombok.Data;

@Data
public class HintBean {
    /**
     * Unlike HaoWuProBean and IsOutBean, this class is not Serializable, so it cannot be handed to
     * code that requires a Serializable value.
     */
    private String switchTo;
    private String use;
    private String confirmOut;
    private String confirm;

    public void setConfirm(String confirm) {
        this.confirm = confirm;
    }

    public void setConfirmOut(String confirmOut) {
        this.confirmOut = confirmOut;
    }

    public void setSwitchTo(String switchTo) {
        this.switchTo = switchTo;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public String getSwitchTo() {
        return switchTo;
    }

    public String getUse() {
        return use;
    }

    public String getConfirmOut() {
        return confirmOut;
    }

    public String getConfirm() {
        return confirm;
    }
}
