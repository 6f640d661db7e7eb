/*
 * Models a paged response: a status code and message wrap a DataBean, which holds paging counters
 * and a list of ListBean rows. Lombok's @Data supplies accessors, equals and hashCode for the
 * nested classes. Each class overrides toString by reading its fields through getters, so one
 * top-level call prints the whole tree.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

@Data
public class CardStockDetailBean {

    /**
     * Integer rather than int, so a value that was never set stays null instead of reading as 0.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    @Override
    public String toString() {
        // Concatenating getData() calls DataBean.toString, which prints each row through the
        // List's own toString; a null data or list prints as "null".
        return "CardStockDetailBean(code=" + this.getCode() + ", msg=" + this.getMsg() + ", data=" + this.getData() + ")";
    }

    @Data
    public static class DataBean {

        /**
         * Total is kept as a String, unlike the Integer paging fields beside it; no parsing
         * happens in this class.
         */
        private String total;
        private Integer card_num;
        private Integer per_page;
        private Integer current_page;
        private Integer last_page;
        private List<ListBean> list;

        @Override
        public String toString() {
            return "CardStockDetailBean.DataBean(total=" + this.getTotal() + ", card_num=" + this.getCard_num() + ", per_page=" + this.getPer_page() + ", current_page=" + this.getCurrent_page() + ", last_page=" + this.getLast_page() + ", list=" + this.getList() + ")";
        }

        @Data
        public static class ListBean {

            private String mid;
            private String fid;
            private String num;
            private String c_time;
            private String batch_no;
            private String type;
            private String nickname;
            private String phone;
            private String avatar;
            private String type_msg;

            @Override
            public String toString() {
                return "CardStockDetailBean.DataBean.ListBean(mid=" + this.getMid() + ", fid=" + this.getFid() + ", num=" + this.getNum() + ", c_time=" + this.getC_time() + ", batch_no=" + this.getBatch_no() + ", type=" + this.getType() + ", nickname=" + this.getNickname() + ", phone=" + this.getPhone() + ", avatar=" + this.getAvatar() + ", type_msg=" + this.getType_msg() + ")";
            }
        }
    }

    /**
     * Lombok does not generate a getter or setter whose method already exists, so these
     * hand-written accessors are the ones in use.
     */
    public Integer getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public DataBean getData() {
        return this.data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

}
