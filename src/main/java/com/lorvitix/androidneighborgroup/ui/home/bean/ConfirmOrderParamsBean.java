/*
 * Carries order-confirmation request parameters and can be passed between Android components as a
 * Parcelable. Each class writes its fields in a fixed order in writeToParcel and reads them back
 * in that same order in its Parcel constructor, reached through CREATOR. The outer type,
 * goods_list, address_id, order_sn, id, buy_num sequence and Item's product_id, buy_num pair must
 * stay aligned on both sides.
 */
package com.lorvitix.androidneighborgroup.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * @类描述: 确认订单入参
 */
@Data
public class ConfirmOrderParamsBean implements Parcelable {
    private int type;
    private List<Item> goods_list;
    private String address_id;
    private String order_sn;
    private String id;
    private int buy_num;

    /**
     * Lets callers build an empty bean and fill it through the Lombok-generated setters.
     */
    public ConfirmOrderParamsBean() {}

    public static class Item implements Parcelable {
        private int product_id;
        private int buy_num;

        public Item(int product_id, int buy_num) {
            this.product_id = product_id;
            this.buy_num = buy_num;
        }

        /**
         * Reads product_id before buy_num, matching writeToParcel; swapping either side would
         * exchange the two ints without error.
         */
        protected Item(Parcel in) {
            product_id = in.readInt();
            buy_num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int i) {
            dest.writeInt(product_id);
            dest.writeInt(buy_num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Item> CREATOR = new Creator<Item>() {
            @Override
            public Item createFromParcel(Parcel in) {
                return new Item(in);
            }

            @Override
            public Item[] newArray(int size) {
                return new Item[size];
            }
        };
    }

    protected ConfirmOrderParamsBean(Parcel in) {
        type = in.readInt();
        // Pairs with writeTypedList below, so a null goods_list written there comes back as null
        // here.
        goods_list = in.createTypedArrayList(Item.CREATOR);
        address_id = in.readString();
        order_sn = in.readString();
        id = in.readString();
        buy_num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(type);
        dest.writeTypedList(goods_list);
        dest.writeString(address_id);
        dest.writeString(order_sn);
        dest.writeString(id);
        dest.writeInt(buy_num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static field to rebuild instances from a Parcel.
     */
    public static final Creator<ConfirmOrderParamsBean> CREATOR = new Creator<ConfirmOrderParamsBean>() {
        @Override
        public ConfirmOrderParamsBean createFromParcel(Parcel in) {
            return new ConfirmOrderParamsBean(in);
        }

        @Override
        public ConfirmOrderParamsBean[] newArray(int size) {
            return new ConfirmOrderParamsBean[size];
        }
    };
}
