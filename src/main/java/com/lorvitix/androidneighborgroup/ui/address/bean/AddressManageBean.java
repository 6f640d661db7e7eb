package com.lorvitix.androidneighborgroup.ui.address.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * One row of the address list; tmp is the full address text. checked and visible are set by the
 * screen, not the server. The bean goes back to the caller as a Serializable extra.
 */
@Data
public class AddressManageBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String tmp;
    private Boolean checked;
    private Boolean visible;

    /**
     * The region names last picked in SelectAddressDialog.
     */
    @Data
    public static class DataBean {
        private String proviceName;
        private String cityName;
        private String zoneName;
        private String townName;
    }
}
