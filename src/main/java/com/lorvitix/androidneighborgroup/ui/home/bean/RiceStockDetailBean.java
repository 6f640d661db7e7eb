/*
 * Models a stock detail result in two parts, each with a title: a message part with info text and
 * two stock figures, each paired with a name, and an info part listing entries that each hold a
 * picture, name, mobile, buy time, order number, order type and number. Lombok generates all
 * accessors.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import java.util.List;

import lombok.Data;

/**
 * @title:库存详情
 */
@Data
public class RiceStockDetailBean {

    private MessageBean message;
    private InfoBean info;

    @Data
    public static class MessageBean {

        private String title;
        private String info;
        /**
         * The stock figures are strings, so callers must parse them before doing arithmetic.
         */
        private String clStock;
        private String clName;
        private String dhStock;
        private String dhName;
    }

    @Data
    public static class InfoBean {

        private String title;
        private List<ListBean> list;

        @Data
        public static class ListBean {

            private String litpic;
            private String name;
            private String mobile;
            private String buyTime;
            private String orderNo;
            private String orderType;
            private String number;
        }
    }
}
