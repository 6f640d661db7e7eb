/*
 * Holds a member profile inside one nested bean. Lombok @Data generates the accessors, but the
 * three BigDecimal amount getters are written by hand so that an unset amount reads as zero rather
 * than null.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class MemberInfo {

    private MemberInfoBean memberInfo;


    @Data
    public static class MemberInfoBean implements Serializable{
        private String litpic;
        private String name;
        private String mobile;
        private String identity;
        private String status;
        private BigDecimal balance;
        private BigDecimal balance_money;
        private BigDecimal quota_rema;
        private String nickname;
        private String url;
        private String title;
        private String mid;
        private SendInfo sendInfo;
        private int type;

        /**
         * Lombok does not generate a getter that already exists, so this one is used. Callers can
         * do arithmetic without a null check; for example, an unset balance plus 5 gives 5.
         */
        public BigDecimal getBalance() {
            if (balance == null) {
                return BigDecimal.ZERO;
            }
            return balance;
        }

        public BigDecimal getBalance_money() {
            if (balance_money == null) {
                return BigDecimal.ZERO;
            }
            return balance_money;
        }

        public BigDecimal getQuota_rema() {
            if (quota_rema == null) {
                return BigDecimal.ZERO;
            }
            return quota_rema;
        }

        @Data
        public static class SendInfo implements Serializable {
            private String sendUrl;
            private String name;
            private String number;
        }
    }
}
