/*
 * Models the reply to an order submission: a code and msg status pair wrapping a DataBean with the
 * order number, creation time, recipient details, amount and a list of stock-flow entries. Lombok
 * @Data generates the accessors, equals, hashCode and toString. DataBean and its nested
 * StockFlowBean implement Parcelable. Each writes its fields to a Parcel as strings and reads them
 * back in the same order, and DataBean hands its list to StockFlowBean's CREATOR.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class SubmitOrderBean {

    private String code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean implements Parcelable {

        private String order_sn;
        private String create_time;
        private String rec_address;
        private String rec_name;
        private String rec_phone;
        private String amount;
        /**
         * Reusing the name stock_flow is harmless, because the String field in StockFlowBean sits
         * in a different class.
         */
        private List<StockFlowBean> stock_flow;

        /**
         * This explicit no-arg constructor is needed because declaring the Parcel constructor
         * removes Java's implicit default one. It lets an empty instance be built and then filled
         * through the Lombok setters.
         */
        public DataBean() {}

        @Data
        public static class StockFlowBean implements Parcelable {

            private String batch_no;
            private String mid;
            private String fid;
            private String stock_id;
            private String number;
            private String op_type;
            private String stock_number;
            private String now_stock_number;
            private String stock_flow;
            private String mall_id;
            private String mall_img;
            private String mall_name;
            private String mall_price;
            private String mall_sku;
            private String old_mid;
            private String desc;
            private String c_time;
            private String u_time;
            private String id;

            /**
             * Kept for the same reason as DataBean's no-arg constructor: the Parcel constructor
             * would otherwise remove the default one.
             */
            public StockFlowBean() {}

            /**
             * A Parcel is an unnamed sequential stream, so these reads must match writeToParcel
             * one for one. Swapping two lines on only one side would shift every later value into
             * the wrong field. A null string written on the other side comes back as null.
             */
            protected StockFlowBean(Parcel in) {
                batch_no = in.readString();
                mid = in.readString();
                fid = in.readString();
                stock_id = in.readString();
                number = in.readString();
                op_type = in.readString();
                stock_number = in.readString();
                now_stock_number = in.readString();
                stock_flow = in.readString();
                mall_id = in.readString();
                mall_img = in.readString();
                mall_name = in.readString();
                mall_price = in.readString();
                mall_sku = in.readString();
                old_mid = in.readString();
                desc = in.readString();
                c_time = in.readString();
                u_time = in.readString();
                id = in.readString();
            }

            /**
             * The Parcelable contract requires a public static final field named CREATOR. DataBean
             * relies on this one to rebuild its stock_flow list.
             */
            public static final Creator<StockFlowBean> CREATOR = new Creator<StockFlowBean>() {
                @Override
                public StockFlowBean createFromParcel(Parcel in) {
                    return new StockFlowBean(in);
                }

                @Override
                public StockFlowBean[] newArray(int size) {
                    return new StockFlowBean[size];
                }
            };


            /**
             * The flags value is not consulted. All nineteen fields are written as strings, in the
             * order the Parcel constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(batch_no);
                dest.writeString(mid);
                dest.writeString(fid);
                dest.writeString(stock_id);
                dest.writeString(number);
                dest.writeString(op_type);
                dest.writeString(stock_number);
                dest.writeString(now_stock_number);
                dest.writeString(stock_flow);
                dest.writeString(mall_id);
                dest.writeString(mall_img);
                dest.writeString(mall_name);
                dest.writeString(mall_price);
                dest.writeString(mall_sku);
                dest.writeString(old_mid);
                dest.writeString(desc);
                dest.writeString(c_time);
                dest.writeString(u_time);
                dest.writeString(id);
            }

            /**
             * Returning 0 declares that no file descriptors are carried in the parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }

        /**
         * Mirrors DataBean.writeToParcel: six strings, then the list. createTypedArrayList returns
         * null when a null list was written, so stock_flow can be null after unparcelling.
         */
        protected DataBean(Parcel in) {
            order_sn = in.readString();
            create_time = in.readString();
            rec_address = in.readString();
            rec_name = in.readString();
            rec_phone = in.readString();
            amount = in.readString();
            stock_flow = in.createTypedArrayList(StockFlowBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(order_sn);
            dest.writeString(create_time);
            dest.writeString(rec_address);
            dest.writeString(rec_name);
            dest.writeString(rec_phone);
            dest.writeString(amount);
            // Each element is written through StockFlowBean.writeToParcel. A null list is written
            // as a null marker rather than as an empty list.
            dest.writeTypedList(stock_flow);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
