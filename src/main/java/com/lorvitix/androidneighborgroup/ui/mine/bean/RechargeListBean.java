/*
 * Holds one page of recharge records as paging fields plus a list of DataBean entries, with
 * Lombok's @Data supplying accessors, equals, hashCode and toString.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.List;

import lombok.Data;

@Data
public class RechargeListBean {

    private Integer current_page;
    private List<DataBean> data;
    private Integer from;
    private Integer last_page;
    /**
     * The next and previous page URLs are typed Object, so they accept any value, null included.
     */
    private Object next_page_url;
    private String path;
    /**
     * per_page, total and sum_amount are strings while the page numbers are Integer, so callers
     * parse them before doing arithmetic.
     */
    private String per_page;
    private Object prev_page_url;
    private Integer to;
    private String total;
    private String sum_amount;


    @Data
    public static class DataBean {

        private Integer id;
        private Integer mid;
        private String order_no;
        private Integer total_price;
        private String total_quota;
        private String pay_price;
        private Integer true_quota;
        private Integer type;
        private Integer status;
        private String desc;
        private String c_time;
        private String u_time;
        private String status_word;
    }
}
