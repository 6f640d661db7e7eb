package com.lorvitix.androidneighborgroup.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

/**
 * The rice machine page: its picture, the lease agreement URL, the cooperation modes and the goods
 * an order of the machine holds. GoodsListBean travels to the order screens in a Parcelable list.
 */
@Data
public class RiceMachineBean {
    private String imgUrl;
    private String zulinUrl;
    private int type;
    private List<ModeBean> mode;
    private List<GoodsListBean> goods_list;

    @Data
    public static class ModeBean {
        private String title;
        private String txt;
    }

    @Data
    public static class GoodsListBean implements Parcelable {
        private int product_id;
        private int buy_num;

        public GoodsListBean() {
        }

        protected GoodsListBean(Parcel in) {
            product_id = in.readInt();
            buy_num = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(product_id);
            dest.writeInt(buy_num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            @Override
            public GoodsListBean createFromParcel(Parcel in) {
                return new GoodsListBean(in);
            }

            @Override
            public GoodsListBean[] newArray(int size) {
                return new GoodsListBean[size];
            }
        };
    }
}
