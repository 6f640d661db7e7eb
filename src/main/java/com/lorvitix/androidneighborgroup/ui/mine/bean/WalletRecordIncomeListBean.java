/*
 * Holds one page of wallet income records: paging fields kept as strings, a money sum, a display
 * word and a list of row beans. Lombok @Data generates the other accessors, and the hand-written
 * money getters take their place so that reads never return null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class WalletRecordIncomeListBean {

    private String current_page;
    private String from;
    private String last_page;
    private String next_page_url;
    private String path;
    private String per_page;
    private String prev_page_url;

    // Missing sum is reported as zero
    public BigDecimal getSum_money() {
        return sum_money == null ? BigDecimal.ZERO : sum_money;
    }

    /**
     * Lombok generates no setter here because one is declared; a null is stored as given and only
     * the getter turns it into zero.
     */
    public void setSum_money(BigDecimal sum_money) {
        this.sum_money = sum_money;
    }

    private String to;
    private String total;
    private BigDecimal sum_money;
    private String total_flow_word;
    /**
     * Public, so callers can read the list directly as well as through the generated getter.
     */
    public List<DataBean> data;

    @Data
    public static class DataBean {
        /**
         * batch_no : 流水号
         * c_time : 记录时间
         * amount : 业务钱数
         * incom_type : 业务类型
         * money : 金额
         * flow_date : 日期
         * money_type_word : 直接显示
         */
        private String batch_no;
        private String c_time;
        private String amount;
        /**
         * Boxed, so an absent type stays null instead of becoming 0.
         */
        private Integer incom_type;
        private BigDecimal money;

        // Missing amount is reported as zero
        public BigDecimal getMoney() {
            return money == null ? BigDecimal.ZERO : money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
        private String flow_date;
        private String money_type_word;
    }
}
