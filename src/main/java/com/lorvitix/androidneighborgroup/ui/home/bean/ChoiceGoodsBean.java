/*
 * Data holders for goods groups that can pass between screens through a Parcel. A group carries an
 * id, a picked quantity, a minimum purchase count, money amounts as strings and a list of
 * products. A product carries its image, price, name, count and stock. Each Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, and the product list goes
 * through ProductDataBean's CREATOR.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * Holds DataBean, one goods group as the goods lists show it. DataBean travels to
 * SubmitOrderActivity in a Parcelable list.
 */
public class ChoiceGoodsBean {

    /**
     * buyNum is the quantity the user picked, kept on the client.
     */
    @Data
    public static class DataBean implements Parcelable {
        /**
         * Boxed so it can be null; writeValue and readValue carry that null, which writeInt could
         * not.
         */
        private Integer id;
        private int buyNum;
        private int min_pay_num;
        private String price;
        private String cash_amount;
        private String quota_amount;
        private List<ProductDataBean> product_data;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            // This read order must match writeToParcel field for field. Swapping two int reads
            // would mix values silently, for example giving buyNum the min_pay_num number.
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            buyNum = in.readInt();
            min_pay_num = in.readInt();
            price = in.readString();
            cash_amount = in.readString();
            quota_amount = in.readString();
            // createTypedArrayList rebuilds each product through ProductDataBean.CREATOR, and a
            // null list written by writeTypedList comes back as null.
            product_data = in.createTypedArrayList(ProductDataBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeInt(buyNum);
            dest.writeInt(min_pay_num);
            dest.writeString(price);
            dest.writeString(cash_amount);
            dest.writeString(quota_amount);
            dest.writeTypedList(product_data);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CREATOR is the public static field Android looks up to rebuild a DataBean from a Parcel.
         */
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

        @Data
        public static class ProductDataBean implements Parcelable {
            private String image;
            private String price;
            private String store_name;
            private String product_num;
            private int stock;

            public ProductDataBean() {
            }

            protected ProductDataBean(Parcel in) {
                image = in.readString();
                price = in.readString();
                store_name = in.readString();
                product_num = in.readString();
                // stock is an int, unlike the string amounts, so it is read and written with the
                // int calls in the same position.
                stock = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(image);
                dest.writeString(price);
                dest.writeString(store_name);
                dest.writeString(product_num);
                dest.writeInt(stock);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<ProductDataBean> CREATOR = new Creator<ProductDataBean>() {
                @Override
                public ProductDataBean createFromParcel(Parcel in) {
                    return new ProductDataBean(in);
                }

                @Override
                public ProductDataBean[] newArray(int size) {
                    return new ProductDataBean[size];
                }
            };
        }
    }
}
