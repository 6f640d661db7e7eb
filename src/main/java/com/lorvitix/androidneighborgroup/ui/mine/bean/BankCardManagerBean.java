/*
 * Models a server reply with a code, a message and a data block holding the user's real-name
 * authentication state and two bank cards, one under memberBank and one under workBank. Lombok's
 * @Data gives every class here its getters, setters, equals, hashCode and toString. Only
 * BankCardBean is Parcelable, so a single card can be passed between Android components. Its
 * writeToParcel and Parcel constructor must handle the same fields in the same order and types.
 */
package com.lorvitix.androidneighborgroup.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class BankCardManagerBean {

    private String code;
    private String msg;
    private DataBean data;

    @Data
    public static class DataBean {

        private IsAuthBean isAuth;
        /**
         * Both cards share the BankCardBean type, so each is parcelled the same way.
         */
        private BankCardBean memberBank;
        private BankCardBean workBank;

        @Data
        public static class IsAuthBean {

            private int isAuth;//实名状态
            private String name;
            private String msg;
            private int identity;//身份
        }

        @Data
        public static class BankCardBean implements Parcelable {

            private String id;//银行卡id
            private String mid;//申请人id
            private String account_name;//姓名
            private String bank_name;//银行名
            private String branch_name;//支行
            private String bank_card;//银行卡号
            private String province;
            private String city;
            private String type;
            private String pub_license;
            private String pub_contract_one;
            private String pub_bank_info;//银行卡
            private String pub_seal;//证件
            private String change_img;//手持
            private String spare;
            /**
             * Unlike the other parcelled fields, status is an int, so it goes through writeInt and
             * readInt.
             */
            private int status;//审核状态
            private String reject_reason;//失败原因
            /**
             * Declared as Object, so any JSON value shape fits here. A card rebuilt from a parcel
             * always has it null.
             */
            private Object audit_time;//审核日期
            private String c_time;//创建日期
            private String u_time;

            /**
             * Kept because declaring the Parcel constructor removes Java's implicit no-argument
             * one.
             */
            public BankCardBean() {
            }

            // audit_time is not parcelled
            protected BankCardBean(Parcel in) {
                // Reads in exactly the order writeToParcel writes: 15 strings, then status as an
                // int, then reject_reason, c_time and u_time. A new field must go at the same
                // position in both methods, or every later field gets a shifted value.
                id = in.readString();
                mid = in.readString();
                account_name = in.readString();
                bank_name = in.readString();
                branch_name = in.readString();
                bank_card = in.readString();
                province = in.readString();
                city = in.readString();
                type = in.readString();
                pub_license = in.readString();
                pub_contract_one = in.readString();
                pub_bank_info = in.readString();
                pub_seal = in.readString();
                change_img = in.readString();
                spare = in.readString();
                status = in.readInt();
                reject_reason = in.readString();
                c_time = in.readString();
                u_time = in.readString();
            }

            /**
             * Android finds this public static final field named CREATOR by reflection when it
             * rebuilds a card from a parcel.
             */
            public static final Creator<BankCardBean> CREATOR = new Creator<BankCardBean>() {
                @Override
                public BankCardBean createFromParcel(Parcel in) {
                    return new BankCardBean(in);
                }

                @Override
                public BankCardBean[] newArray(int size) {
                    return new BankCardBean[size];
                }
            };

            @Override
            public int describeContents() {
                // No field holds a file descriptor, so there are no special contents to report.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null string is allowed here: writeString records it and readString returns
                // null for it.
                dest.writeString(id);
                dest.writeString(mid);
                dest.writeString(account_name);
                dest.writeString(bank_name);
                dest.writeString(branch_name);
                dest.writeString(bank_card);
                dest.writeString(province);
                dest.writeString(city);
                dest.writeString(type);
                dest.writeString(pub_license);
                dest.writeString(pub_contract_one);
                dest.writeString(pub_bank_info);
                dest.writeString(pub_seal);
                dest.writeString(change_img);
                dest.writeString(spare);
                dest.writeInt(status);
                dest.writeString(reject_reason);
                dest.writeString(c_time);
                dest.writeString(u_time);
            }
        }
    }
}
