/*
 * Holds a paged response: a status code and message, a data block with page counters and a text
 * field, and a list of ListBean records. Lombok's @Data and @ToString generate accessors, equals,
 * hashCode and toString for all three classes. Only ListBean is Parcelable, so a single record can
 * travel in a Bundle or Intent extra. On the receiving side CREATOR rebuilds it through the Parcel
 * constructor, so the write order in writeToParcel and the read order in that constructor must
 * stay identical.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 寄售详情领取记录
 */
@Data
@ToString
public class ConsignmentGoodsStockBean {

    /**
     * Boxed Integer rather than int, so a missing value stays null instead of becoming 0; callers
     * must check for null before unboxing it.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    @Data
    @ToString
    public static class DataBean {

        /**
         * The page counters are boxed too, so an expression such as current_page < last_page
         * throws NullPointerException when either value was never set.
         */
        private Integer total;
        private Integer per_page;
        private Integer current_page;
        private Integer last_page;
        private String text;
        private List<ListBean> list;

        @Data
        @ToString
        public static class ListBean implements Parcelable {
            private String id;
            private String mid;
            private String old_mid;
            private String mall_id;
            private String stock_id;
            private String stock_number;
            private String stock_flow;
            private String mall_img;
            private String mall_name;
            private String mall_price;
            private String mall_sku;
            private String create_time;
            private String update_time;

            /**
             * Public no-argument constructor for building records without a Parcel; the Parcel
             * constructor below is protected.
             */
            public ListBean() {
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMall_id(String mall_id) {
                this.mall_id = mall_id;
            }

            public void setMall_img(String mall_img) {
                this.mall_img = mall_img;
            }

            public void setMall_name(String mall_name) {
                this.mall_name = mall_name;
            }

            public void setMall_price(String mall_price) {
                this.mall_price = mall_price;
            }

            public void setMall_sku(String mall_sku) {
                this.mall_sku = mall_sku;
            }

            public void setMid(String mid) {
                this.mid = mid;
            }

            public void setOld_mid(String old_mid) {
                this.old_mid = old_mid;
            }

            public void setStock_flow(String stock_flow) {
                this.stock_flow = stock_flow;
            }

            public void setStock_id(String stock_id) {
                this.stock_id = stock_id;
            }

            public void setStock_number(String stock_number) {
                this.stock_number = stock_number;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            /**
             * Reads fields in exactly the order writeToParcel wrote them. Each of the first five
             * fields is preceded by a marker byte: 0 means null and no string follows, any other
             * value means a string follows. Example: a null id followed by mid "5" arrives as byte
             * 0, then byte 1, then "5".
             */
            protected ListBean(Parcel in) {
                if (in.readByte() == 0) {
                    id = null;
                } else {
                    id = in.readString();
                }
                if (in.readByte() == 0) {
                    mid = null;
                } else {
                    mid = in.readString();
                }
                if (in.readByte() == 0) {
                    old_mid = null;
                } else {
                    old_mid = in.readString();
                }
                if (in.readByte() == 0) {
                    mall_id = null;
                } else {
                    mall_id = in.readString();
                }
                if (in.readByte() == 0) {
                    stock_id = null;
                } else {
                    stock_id = in.readString();
                }
                // From here on there is no marker byte, because readString itself returns null
                // when writeString was given null, so these eight fields keep their nulls without
                // one. Adding a marker to any of them means changing both methods together.
                stock_number = in.readString();
                stock_flow = in.readString();
                mall_img = in.readString();
                mall_name = in.readString();
                mall_price = in.readString();
                mall_sku = in.readString();
                create_time = in.readString();
                update_time = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The marker goes out before the value so the reader knows whether to consume a
                // string; a null id writes only the single byte 0.
                if (id == null) {
                    dest.writeByte((byte) (0));
                } else {
                    dest.writeByte((byte) (1));
                    dest.writeString(id);
                }
                if (mid == null) {
                    dest.writeByte((byte) (0));
                } else {
                    dest.writeByte((byte) (1));
                    dest.writeString(mid);
                }
                if (old_mid == null) {
                    dest.writeByte((byte) (0));
                } else {
                    dest.writeByte((byte) (1));
                    dest.writeString(old_mid);
                }
                if (mall_id == null) {
                    dest.writeByte((byte) (0));
                } else {
                    dest.writeByte((byte) (1));
                    dest.writeString(mall_id);
                }
                if (stock_id == null) {
                    dest.writeByte((byte) (0));
                } else {
                    dest.writeByte((byte) (1));
                    dest.writeString(stock_id);
                }
                // The remaining fields go out unmarked, in the same order the Parcel constructor
                // reads them.
                dest.writeString(stock_number);
                dest.writeString(stock_flow);
                dest.writeString(mall_img);
                dest.writeString(mall_name);
                dest.writeString(mall_price);
                dest.writeString(mall_sku);
                dest.writeString(create_time);
                dest.writeString(update_time);
            }

            /**
             * Returns 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Parcelable requires this static CREATOR field to rebuild a ListBean from a Parcel;
             * newArray lets the platform allocate typed arrays when unparcelling several records.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };
        }
    }
}
