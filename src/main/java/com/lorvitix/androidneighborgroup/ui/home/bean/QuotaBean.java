/*
 * Holds a string and a list of strings, with Lombok-generated accessors.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class QuotaBean {

    private String quota_rema;
    private List<String> money;
}
