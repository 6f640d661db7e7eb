/*
 * Holds one order: header fields such as number, member, status and amount, plus its purchased
 * items; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class AttendBean {

    private Integer id;
    private String order_sn;
    private String member_name;
    private String buy_product;
    private String create_time;
    private String order_type_desc;
    private String order_status;
    /**
     * Amount and count are kept as text, so arithmetic needs parsing first.
     */
    private String order_amount;
    private String goods_num;
    /**
     * Stays null unless set; nothing initialises it.
     */
    private List<GoodsListBean> goodsList;

    @Data
    public static class GoodsListBean {

        private Integer mall_id;
        private String buy_num;
        private String single_count_price;
        private Integer sku_id;
        private String mall_sku;
        private String mall_name;
        private String mall_price;
        private Integer mall_num;
        private String mall_img;
    }
}
