/*
 * Holds an order-confirmation response: a status code and message wrapped around a DataBean with
 * order summary fields and a list of GoodsListBean lines. Lombok's @Data generates getters,
 * setters, equals, hashCode and toString for all three classes.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

/**
 * @类描述: 订单状态和详情数据
 */
@Data
public class ConfirmOrderBean {

    /**
     * Integer rather than int, so this can be null, and unboxing it to int would then throw
     * NullPointerException.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String order_sn;
        private String member_name;
        private String buy_product;
        private String create_time;
        private String order_type_desc;
        private String order_status;
        /**
         * Amounts and prices in these beans are strings, so any arithmetic needs them parsed
         * first.
         */
        private String order_amount;
        private Integer goods_num;
        private List<GoodsListBean> goodsList;

        @Data
        public static class GoodsListBean {

            private Integer id;
            private Integer spu_id;
            private String store_name;
            private String image;
            private String price;
            private String ot_price;
            private String suk;
            private Integer sku_id;
            private Integer stock;
            private Integer product_num;
            private Integer buy_num;
            private Integer buy_mall_num;
            private String single_count_price;
        }
    }
}
