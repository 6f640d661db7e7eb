/*
 * Beans for the order list: DataBean wraps one list of ItemBean orders, and each order carries its
 * amounts, status words and its SubOrderBean goods lines. Lombok @Data generates the accessors,
 * equals, hashCode and toString of the nested beans. SubOrderBean implements Parcelable by hand so
 * a goods line can travel in an Intent, and its write order and read order must match field by
 * field.
 */
package com.lorvitix.androidneighborgroup.ui.order.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * Holds DataBean, one page of the user's orders. fold is kept by the list, not the server.
 * SubOrderBean travels to OrderLogisticsActivity as a Parcelable.
 */
public class OrderBean {

    /**
     * OrderBean itself has no fields; the page of orders lives in DataBean.data.
     */
    @Data
    public static class DataBean {
        private List<ItemBean> data;

        @Data
        public static class ItemBean {
            private String order_id;
            private String order_sn;
            private String created_at;
            private String order_amount;
            private String cash_amount;
            private String quota_amount;
            private String status_word;
            private String order_type_word;
            private String pay_type_name;
            private String buy_num;
            private int type;
            private int order_goods_status;
            private int order_model;
            private boolean showReceiveBtn;
            private boolean fold;
            /**
             * Each order's goods lines; every line is a SubOrderBean.
             */
            private List<SubOrderBean> sub_order;

            @Data
            public static class SubOrderBean implements Parcelable {
                private String goods_img;
                private String goods_name;
                private String goods_sku;
                private String goods_price;
                private String goods_num;
                private String goods_sku_id;
                private String local_sub_order_sn;
                private String stock_flow;
                private String stock_number;
                private int order_goods_status;
                private int type;

                /**
                 * Declaring the Parcel constructor removes the implicit no-argument one, so this
                 * keeps field-by-field construction possible.
                 */
                public SubOrderBean() {
                }

                /**
                 * Reads in exactly the order writeToParcel writes: nine strings, then
                 * order_goods_status, then type. A new field must be added at the same place in
                 * both, or every later value shifts.
                 */
                protected SubOrderBean(Parcel in) {
                    goods_img = in.readString();
                    goods_name = in.readString();
                    goods_sku = in.readString();
                    goods_price = in.readString();
                    goods_num = in.readString();
                    goods_sku_id = in.readString();
                    local_sub_order_sn = in.readString();
                    stock_flow = in.readString();
                    stock_number = in.readString();
                    order_goods_status = in.readInt();
                    type = in.readInt();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Null strings are fine here: writeString and readString carry null across.
                    dest.writeString(goods_img);
                    dest.writeString(goods_name);
                    dest.writeString(goods_sku);
                    dest.writeString(goods_price);
                    dest.writeString(goods_num);
                    dest.writeString(goods_sku_id);
                    dest.writeString(local_sub_order_sn);
                    dest.writeString(stock_flow);
                    dest.writeString(stock_number);
                    dest.writeInt(order_goods_status);
                    dest.writeInt(type);
                }

                @Override
                public int describeContents() {
                    // 0 because no file descriptors are written into the parcel.
                    return 0;
                }

                /**
                 * Android finds this public static field named CREATOR when it rebuilds a
                 * SubOrderBean from a Parcel.
                 */
                public static final Creator<SubOrderBean> CREATOR = new Creator<SubOrderBean>() {
                    @Override
                    public SubOrderBean createFromParcel(Parcel in) {
                        return new SubOrderBean(in);
                    }

                    @Override
                    public SubOrderBean[] newArray(int size) {
                        return new SubOrderBean[size];
                    }
                };
            }
        }
    }
}
