/*
 * Models one page of a paginated list of used-balance records. It has page metadata, running-total
 * fields, and a list of orders, each with nested goods lines. Amounts and times are kept as
 * strings, and the field names follow the sample keys in the comments.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class BalanceWalletRecordUsedListBean {


    /**
     * current_page : 1
     * from : 1
     * last_page : 2
     * per_page : 10
     * prev_page_url : null
     * to : 10
     * total : 12
     * sum_money : 2.61
     * sum_money_word : 累计使用：
     * total_flow_word : 累计流水
     */

    private Integer current_page;
    /**
     * One page of orders. from and to are the positions of its first and last items overall; with
     * per_page 10 and total 12, page 1 gives from 1 and to 10.
     */
    private List<DataBean> data;
    private Integer from;
    private Integer last_page;
    /**
     * Typed as Object because the sample shows these URLs as null.
     */
    private Object next_page_url;
    private String path;
    private Integer per_page;
    private Object prev_page_url;
    private Integer to;
    private Integer total;
    /**
     * The accumulated amount as text, such as "2.61"; sum_money_word is the label shown before it.
     */
    private String sum_money;
    private String sum_money_word;
    private String total_flow_word;

    /**
     * Value equality covers all fields, including the nested sub_order list.
     */
    @Data
    @EqualsAndHashCode
    public static class DataBean {
        /**
         * order_sn : 202108101813221342
         * c_time : 2021-08-10 18:13:22
         * buy_num : 1
         * price_total : 0.01
         */

        private String order_sn;
        private String c_time;
        private List<SubOrderBean> sub_order;
        private String buy_num;
        private String price_total;

        @Data
        @EqualsAndHashCode
        public static class SubOrderBean {
            /**
             * order_goods_id : 419
             * goods_name : 啊啊啊
             * goods_num : 1
             * order_goods_price : 1.00
             * order_goods_status : 130
             * status_word : 已收货
             */

            private Integer order_goods_id;
            private String goods_img;
            private String goods_name;
            private Integer goods_num;
            private String order_goods_price;
            /**
             * A numeric status code, with status_word as its display text; the sample pairs 130
             * with 已收货.
             */
            private Integer order_goods_status;
            private String status_word;
        }
    }
}
