/*
 * Fluent builder for SkuDataBean: each setter writes one field of a single bean made with the
 * builder and returns the builder, so calls chain, and create hands back that bean.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.math.BigDecimal;
import java.util.List;

public class SkuDialogBeanBuild<T extends DataInterface> {

    SkuDataBean<T> skuDataBean = new SkuDataBean<T>();

    /**
     * Returns a raw builder, so T goes unchecked and saleList accepts a list of any type.
     */
    public static SkuDialogBeanBuild build() {
        return new SkuDialogBeanBuild();
    }

    /**
     * Returns the same instance every call, so setter calls made after create still change the
     * returned bean.
     */
    public SkuDataBean create() {
        return skuDataBean;
    }

    /**
     * The int is boxed into the Integer min_pay_num, so after this call it is no longer null.
     */
    public SkuDialogBeanBuild num(int num) {
        skuDataBean.min_pay_num = num;
        return this;

    }

    public SkuDialogBeanBuild mallName(String name) {
        skuDataBean.mall_name = name;
        return this;
    }

    public SkuDialogBeanBuild mallImage(String imageUrl) {
        skuDataBean.mall_img = imageUrl;
        return this;
    }

    public SkuDialogBeanBuild mallItemPrice(BigDecimal price) {
        skuDataBean.mall_price = price;
        return this;
    }

    public SkuDialogBeanBuild saleList(List<T> saleList) {
        skuDataBean.saleList = saleList;
        return this;
    }

    public SkuDialogBeanBuild skuId(String skuId) {
        skuDataBean.skuId = skuId;
        return this;
    }

    public SkuDialogBeanBuild numBoxIsEditable(boolean isEditable) {
        skuDataBean.numBoxIsEditable = isEditable;
        return this;
    }
}
