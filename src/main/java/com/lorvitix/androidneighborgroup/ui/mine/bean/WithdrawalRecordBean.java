/*
 * Models a paged withdrawal-record response: an envelope with a code and message wraps a page
 * object holding pagination fields, totals and a list of records, all kept as strings. Lombok's
 * @Data generates accessors, equals, hashCode and toString for each class.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.util.List;

import lombok.Data;

@Data
public class WithdrawalRecordBean {

    private Integer code;
    private String msg;
    private WithdrawalRecordBean.DataBean data;

    @Data
    public static class DataBean {

        private String current_page;
        private String from;
        private String last_page;
        /**
         * Typed as Object rather than String, like prev_page_url.
         */
        private Object next_page_url;
        private String path;
        private String per_page;
        private Object prev_page_url;
        private String to;
        private String total;
        private String sum_amount;
        private String total_cash;
        private String total_flow_word;
        private String sum_money_word;
        /**
         * Holds one ItemBean per withdrawal record.
         */
        private List<WithdrawalRecordBean.DataBean.ItemBean> data;

        @Data
        public static class ItemBean {

            private String bill_no;
            private String bill_no_sn;
            private String status;
            private String amount;
            private String create_time;
            private String bank_info;
            private String pay_amount;
            private String status_word;
        }
    }
}
