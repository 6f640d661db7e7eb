/*
 * Wraps a single string field with Lombok-generated getter, setter, equals and toString.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import lombok.Data;

@Data
public class RiceStockNumBean {

    private String shopDaoGu;
}
