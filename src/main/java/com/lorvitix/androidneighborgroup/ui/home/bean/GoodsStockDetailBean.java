/*
 * Models a stock-detail response: a code and msg envelope around DataBean, which carries paging
 * counters, a goods_num total and a list of ListBean order rows. Lombok's @Data generates
 * accessors at every level. All nested fields are Strings, so numbers need parsing before
 * arithmetic.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class GoodsStockDetailBean {

    /**
     * code : 0
     * msg :
     * data : {"total":"4","goods_num":"30","per_page":"10","current_page":"1","last_page":"1","list":[{"order_sn":"0000057","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 14:23"},{"order_sn":"0000056","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 14:07"},{"order_sn":"0000055","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 14:03"},{"order_sn":"0000054","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 13:15"}]}
     */

    private Integer code;
    /**
     * Integer, so it is null when absent; compare with equals, since == on boxed values outside
     * the small cache compares distinct objects.
     */
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        /**
         * total : 4
         * goods_num : 30
         * per_page : 10
         * current_page : 1
         * last_page : 1
         * list : [{"order_sn":"0000057","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 14:23"},{"order_sn":"0000056","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 14:07"},{"order_sn":"0000055","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 14:03"},{"order_sn":"0000054","goods_name":"测试a","goods_num":"3","order_goods_price":"1.00","c_time":"04-10 13:15"}]
         */

        private String total;
        private String goods_num;
        private String per_page;
        private String current_page;
        private String last_page;
        /**
         * Null when the key is absent, so check before iterating.
         */
        private List<ListBean> list;

        @Data
        public static class ListBean {
            /**
             * order_sn : 0000057
             * goods_name : 测试a
             * goods_num : 3
             * order_goods_price : 1.00
             * c_time : 04-10 14:23
             */

            private String order_sn;
            private String goods_name;
            private String goods_num;
            private String order_goods_price;
            /**
             * Per the sample it holds only month, day, hour and minute, with no year.
             */
            private String c_time;
        }
    }
}
