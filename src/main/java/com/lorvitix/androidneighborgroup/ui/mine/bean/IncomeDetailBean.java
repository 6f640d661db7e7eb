/*
 * Lombok @Data holder for an income detail response: a code and a data block with count, money and
 * entries of name, mobile, time, order number and amount.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.List;

import lombok.Data;

@Data
public class IncomeDetailBean {

    private Integer code;
    private DataBean data;

    @Data
    public static class DataBean {

        private String count;
        private String money;
        private List<ListBean> list;

        @Data
        public static class ListBean {

            private String name;
            private String mobile;
            private String time;
            private String orderNo;
            private String amount;
        }
    }
}
