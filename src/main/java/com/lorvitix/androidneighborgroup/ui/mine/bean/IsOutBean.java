/*
 * Carries fourteen string values, two int flags and one boolean as a Serializable data object with
 * a getter and setter for each field. Lombok's @Data adds equals, hashCode and toString, and
 * because every accessor is written out, Lombok generates none of them.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IsOutBean implements Serializable {
    /**
     * The int flags default to 0 when never set, while the String fields default to null, so an
     * absent value reads as 0 here rather than as missing.
     */
    private int is_capital;
    private int is_exceed;
    private String header;
    private String bodyImage;
    private String bodyIcon;
    private String footImage;
    private String headMoney;
    private String headAmount;
    private String show;
    private String bodyWords;
    private String bodyWordsTow;
    private String footWords;
    private String footWordsTow;
    private String step;
    /**
     * For a boolean field named isPublic the accessors are isPublic() and setPublic(boolean), the
     * same names Lombok would generate, so the property name differs between getter-based mappers,
     * which see public, and field-based ones, which see isPublic.
     */
    private boolean isPublic;
    private String tax;
    private String useOutMoney;

    public int getIs_capital() {
        return is_capital;
    }

    public void setIs_capital(int is_capital) {
        this.is_capital = is_capital;
    }

    public int getIs_exceed() {
        return is_exceed;
    }

    public void setIs_exceed(int is_exceed) {
        this.is_exceed = is_exceed;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBodyImage() {
        return bodyImage;
    }

    public void setBodyImage(String bodyImage) {
        this.bodyImage = bodyImage;
    }

    public String getBodyIcon() {
        return bodyIcon;
    }

    public void setBodyIcon(String bodyIcon) {
        this.bodyIcon = bodyIcon;
    }

    public String getFootImage() {
        return footImage;
    }

    public void setFootImage(String footImage) {
        this.footImage = footImage;
    }

    public String getHeadMoney() {
        return headMoney;
    }

    public void setHeadMoney(String headMoney) {
        this.headMoney = headMoney;
    }

    public String getHeadAmount() {
        return headAmount;
    }

    public void setHeadAmount(String headAmount) {
        this.headAmount = headAmount;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getBodyWords() {
        return bodyWords;
    }

    public void setBodyWords(String bodyWords) {
        this.bodyWords = bodyWords;
    }

    /**
     * bodyWordsTow and footWordsTow keep that spelling, and renaming them would change the
     * accessor names and any field-name-based mapping that relies on them.
     */
    public String getBodyWordsTow() {
        return bodyWordsTow;
    }

    public void setBodyWordsTow(String bodyWordsTow) {
        this.bodyWordsTow = bodyWordsTow;
    }

    public String getFootWords() {
        return footWords;
    }

    public void setFootWords(String footWords) {
        this.footWords = footWords;
    }

    public String getFootWordsTow() {
        return footWordsTow;
    }

    public void setFootWordsTow(String footWordsTow) {
        this.footWordsTow = footWordsTow;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * The parameter is named aPublic because public is a reserved word, and the setter writes the
     * isPublic field directly.
     */
    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }


    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getUseOutMoney() {
        return useOutMoney;
    }

    public void setUseOutMoney(String useOutMoney) {
        this.useOutMoney = useOutMoney;
    }
}
