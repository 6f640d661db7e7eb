package com.lorvitix.androidneighborgroup.ui.address.bean;

import lombok.Data;

/**
 * Holds DataBean, one region (province, city, district or street) as the region picker lists it.
 */
public class AddressBean {

    @Data
    public static class DataBean {
        private String id;
        private String name;
    }
}
