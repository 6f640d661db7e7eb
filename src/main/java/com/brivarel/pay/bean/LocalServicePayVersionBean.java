/*
 * Models a response with a result code, message and payload whose list holds one entry per pay
 * type. Lookups find an entry by its numeric pay type (2, 4 or 10) and report whether it is open.
 * Lombok's @Data generates the accessors.
 */
package com.brivarel.pay.bean;

import java.util.List;

import lombok.Data;

/**
 * 版本权益
 */
@Data
public class LocalServicePayVersionBean {

    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {
        private Integer moduleId;
        private String moduleName;
        private List<ListBean> list;

        public ListBean getWeChatPayBean(){
            return getListBean(2);
        }
        public ListBean getZFBPayBean(){
            return getListBean(4);
        }

        public ListBean getBalancePayBean(){
            return getListBean(10);
        }

        /**
         * 是否开启微信支付
         * */
        public boolean isWeChatPayOpen() {
            return isPayTypeOpen(2);
        }

        /**
         * 是否开启支付宝支付
         * */
        public boolean isZFBPayOpen() {
            return isPayTypeOpen(4);
        }

        /**
         * 是否开启余粮支付
         * */
        public boolean isBalancePayOpen() {
            return isPayTypeOpen(10);
        }

        public boolean isPayTypeOpen(int payType){
            ListBean listBean = getListBean(payType);
            // Open means an entry exists and its status is 1. A pay type with no entry counts as
            // closed rather than failing.
            return listBean != null && listBean.status == 1;
        }

        public ListBean getListBean(int payType){
            // A linear scan returns the first entry whose pay type matches, so later duplicates
            // are ignored. It returns null when nothing matches, and the list must be non-null.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPayType() == payType) {
                    return list.get(i);
                }
            }
            return null;
        }

        @Data
        public static class ListBean {
            private String name;
            private Integer status;//1：开启
            private Integer payVersion;//支付版本
            private Integer isOriginal;
            private Integer payType;
            private String balance;
        }
    }
}
