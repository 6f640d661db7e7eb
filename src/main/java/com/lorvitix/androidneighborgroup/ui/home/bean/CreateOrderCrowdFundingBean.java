/*
 * Holds the result of creating a crowdfunding order: order number, creation time, recipient
 * details, money totals and a list of ordered items. Lombok's @Data generates the accessors,
 * equals, hashCode and toString for both this class and the nested item class.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class CreateOrderCrowdFundingBean {

    private String order_sn;
    private String create_time;
    private String rec_address;
    private String rec_name;
    private String rec_phone;
    /**
     * Money amounts are kept as text, so any arithmetic needs parsing first.
     */
    private String amount;
    private String order_amount;
    private Integer goods_num;
    private List<GoodsListBean> goodsList;

    /**
     * One entry per ordered item; sku_id and mall_num are boxed and may be null.
     */
    @Data
    public static class GoodsListBean {
        /**
         * buy_num 购买数量
         * 	single_count_price 单项总价
         * 	sku_id 商品id
         * 	mall_sku 商品sku
         * 	mall_name 商品名称
         * 	mall_price 商品价格
         * 	mall_num 商品规格
         * 	mall_img 商品图片
         */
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
