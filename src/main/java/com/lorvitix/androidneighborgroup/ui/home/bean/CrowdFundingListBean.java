/*
 * Describes one page of a paged list: page counters (current_page, last_page, per_page, from, to,
 * total) plus a data list of DataBean entries. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString at both levels, and the snake_case names carry into accessors such as
 * getCurrent_page.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

/**
 * 描述：拼团列表
 */
@Data
public class CrowdFundingListBean {

    /**
     * current_page : 1
     * from : 1
     * last_page : 1
     * next_page_url : null
     * per_page : 15
     * prev_page_url : null
     * to : 1
     * total : 1
     */

    private Integer current_page;
    private List<DataBean> data;
    private Integer from;
    private Integer last_page;
    /**
     * Typed as Object, so any JSON value fits; the sample shows it null when the current page is
     * the last.
     */
    private Object next_page_url;
    private String path;
    private Integer per_page;
    private Object prev_page_url;
    private Integer to;
    private Integer total;

    @Data
    public static class DataBean {
        /**
         * id : 1
         * mall_name : 拼团————————————1
         * mall_price : 1.00
         * min_pay_num : 2
         * state : 0
         * false_progress_word : 抢购
         * false_progress : 0
         * send_time :
         * start_time : 2023-05-15 13:27:00
         * sale_price : 1.00
         * end_time : 2023-05-17 13:27:00
         * robot_num : 0
         * state_word :  开团时间2023-05-15 13:27
         * is_sale : false
         */

        private String id;
        private String mall_name;
        private String mall_price;
        private Integer min_pay_num;
        private String sale_img;
        /**
         * A primitive int, so it reads 0 when unset, unlike the Integer fields, which stay null.
         */
        private int state;
        private String false_progress_word;
        private double false_progress;
        private String send_time;
        private String start_time;
        private String sale_price;
        private String end_time;
        private String robot_num;
        private String state_word;
        /**
         * Being a Boolean wrapper, Lombok names its getter getIs_sale rather than an is-prefixed
         * form.
         */
        private Boolean is_sale;
    }
}
