package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.List;

import lombok.Data;

/**
 * Top-up card income: the totals as the server words them and one page of its orders.
 */
@Data
public class ComeBean {
    private String total_order;
    private String count_word;
    private String sum_word;
    private String sum_amount;
    private List<DataBean> data;

    @Data
    public static class DataBean {
        private String amount;
        private String create_time;
        private String f_name;
        private String f_mobile;
        private String order_no;
    }
}
