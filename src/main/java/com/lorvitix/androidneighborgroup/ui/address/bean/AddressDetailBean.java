package com.lorvitix.androidneighborgroup.ui.address.bean;

import lombok.Data;

/**
 * One saved address, with the id and name of each of its region levels.
 */
@Data
public class AddressDetailBean {
    private String name;
    private String phone;
    private String address;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String streetId;
    private String streetName;
}
