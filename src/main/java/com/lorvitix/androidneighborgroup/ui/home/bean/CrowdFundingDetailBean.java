/*
 * Holds the detail of one crowdfunding item: support and view counts, target, remaining days, end
 * and shipping times, prices, minimum purchase, stock and the displayed progress text and
 * percentage. Lombok's @Data generates its accessors, equals, hashCode and toString.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import lombok.Data;

/**
 * Boxed Integer and Boolean fields are null when unset, while end_msectime and false_progress are
 * primitives that default to 0 and 0.0; prices stay text and need parsing before any calculation.
 */
@Data
public class CrowdFundingDetailBean {

    /**
     * is_sael 是否售完
     */
    private Boolean is_sael;
    /**
     * 已经支持的人数
     */
    private Integer pay_num;
    /**
     * 查看人数
     */
    private Integer read_num;
    /**
     * 需要达到的目标数量
     */
    private Integer amount_total;
    /**
     * 剩余天数
     */
    private Integer surplus_day;
    /**
     * 结束时间
     */
    private String end_time;
    /**
     * 发货时间
     */
    private String send_time;
    /**
     *  结束时间毫秒数
     */
    private long end_msectime;
    /**
     *  原价
     */
    private String mall_price;
    /**
     *  售价
     */
    private String sale_price;
    /**
     *  最小支持数量
     */
    private Integer min_pay_num;
    /**
     *  商品ID
     */
    private String mall_id;
    /**
     *  规格ID
     */
    private String sku_id;
    /**
     *  sku id
     */
    private String mall_sku;
    /**
     *  商品名称
     */
    private String mall_name;
    /**
     *  商品图片
     */
    private String mall_img;
    /**
     *  商品库存
     */
    private Integer mall_num;
    /**
     *  图文详情
     */
    private String mall_detail;
    /**
     *  虚假进度文案
     */
    private String false_progress_word;
    /**
     *  虚假进度百分比
     */
    private double false_progress;
}
