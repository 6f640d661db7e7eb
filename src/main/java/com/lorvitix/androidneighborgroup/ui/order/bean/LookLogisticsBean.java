/*
 * Holds a logistics lookup response: a code and message wrapping the carrier and tracking number
 * details and a list of steps, which LogisticsAdapter binds one per row. Lombok's @Data generates
 * the accessors.
 */
package com.lorvitix.androidneighborgroup.ui.order.bean;

import java.util.List;

import lombok.Data;

@Data
public class LookLogisticsBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private String com;
        private String name;
        private String num;
        private String phone;
        private List<StepsBean> steps;

        @Data
        public static class StepsBean {

            private String time;
            private String context;
            private String ftime;
            private Object areaCode;
            private Object areaName;
            private String status;
        }
    }
}
