/*
 * Holds a cash detail's timeline steps, uploaded invoices, upload and confirm flags, bank, amount
 * and poundage strings, with Lombok's @Data generating accessors, equals, hashCode and toString.
 * Every class here is Serializable, so the whole tree serializes together.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CashDetailBean implements Serializable {
    private List<TimeLineBean> time_line;
    private List<InvoiceBean> invoice;
    /**
     * Plain ints default to 0 when never set, while the boxed Integer fields in the nested beans
     * default to null.
     */
    private int is_upload;
    private int is_confirm;
    private String error_word;
    private String bank_info;
    private String amount;
    private String poundage;
    InvoiceInfo invoiceInfo;
    private String companyInfo;
    private String code;

    /**
     * This is a non-static inner class, so each instance keeps a reference to its enclosing
     * CashDetailBean and is serialized along with it.
     */
    @Data
    public class InvoiceInfo implements Serializable {
        private String companyInfo;
        private String code;

    }

    @Data
    public static class InvoiceBean implements Serializable {
        private Integer id;
        private String batch_no;
        private String bill_no;
        private String bill_no_sn;
        private Integer mid;
        private String amount;
        private String tax_card;
        private String tax_photo;
        private Integer tax_status;
        private Integer audit_user;
        private String audit_time;
        private Object audit_content;
        private String remark;
        private String c_time;
        private Object u_time;
    }

    @Data
    public static class TimeLineBean implements Serializable {
        private String lable;

        private String placeholder;

        private Boolean active;

        private String icon;
    }

}
