/*
 * Carries what a SKU picker needs: a product name, image and price, a SKU id, a minimum number, a
 * list of attribute groups of type T and whether the number box is editable. The fields are public
 * and also have getters and setters, so callers can use either.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SkuDataBean<T extends DataInterface> implements Serializable {

    public String mall_name;
    public String mall_img;

    public String skuId;

    /**
     * BigDecimal keeps the price as an exact decimal instead of a binary floating-point value.
     */
    public BigDecimal mall_price;
    /**
     * Integer rather than int, so it stays null until set, and unboxing it before then throws.
     */
    public Integer min_pay_num;
    public List<T> saleList;
    /**
     * Has no getter or setter, so it is read and written through the public field.
     */
    public boolean numBoxIsEditable;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public String getMall_img() {
        return mall_img;
    }

    public void setMall_img(String mall_img) {
        this.mall_img = mall_img;
    }

    public BigDecimal getMall_price() {
        return mall_price;
    }

    public void setMall_price(BigDecimal mall_price) {
        this.mall_price = mall_price;
    }

    public Integer getMin_pay_num() {
        return min_pay_num;
    }

    public void setMin_pay_num(Integer min_pay_num) {
        this.min_pay_num = min_pay_num;
    }

    public List<T> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<T> saleList) {
        this.saleList = saleList;
    }

}
