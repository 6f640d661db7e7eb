/*
 * Holds a group of page-related values, all kept as strings, together with a list of DataDTO
 * entries. Lombok's @Data generates getters, setters, equals, hashCode and toString for both
 * classes. Serializable lets instances be written with Java serialization.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class NwListBean implements Serializable {

    /**
     * Numeric-looking values such as this one are stored as String, so callers must parse them
     * before doing arithmetic.
     */
    private String current_page;
    private String from;
    private String last_page;
    private String next_page_url;
    private String path;
    private String per_page;
    private String prev_page_url;
    private String to;
    private String total;
    private List<DataDTO> data;




    /**
     * This is a static nested class, so it can be built without an outer instance. It is also
     * Serializable, so the entries can travel with the outer object.
     */
    @Data
    public static class DataDTO implements Serializable {

        private String id;
        private String mid;
        private String fid;
        private String contract_id;
        private String cdkey;
        private String sku_id;
        private String spu_id;
        private String status;
        private String type;
        private String activate_time;
        private String invalid_time;
        private String c_time;
        private String u_time;
        /**
         * activateTime and activate_time are separate fields, and nothing here links their values.
         */
        private String toUser;
        private String mobile;
        private String num;
        private String activateTime;
    }
}
