/*
 * Pairs each internal payment business Type with the string key that payment calls send, and
 * converts in both directions by scanning values() in declaration order. Each Type appears in
 * exactly one constant, so the two lookups are inverses of each other for known values.
 */
package com.brivarel.router.service;

import android.text.TextUtils;

import com.example.baselib.net.YsHttpUtil;

public enum PayBusinessType {

    BusinessType_MALL(Type.mall, "mallNewPay"),
    BusinessType_HOTEL(Type.hotel, "hotelPay"),
    BusinessType_LINE(Type.line, "line"),
    BusinessType_CAOCAO(Type.caocao, "caocao"),
    BusinessType_PLANE(Type.plane, "airTickets"),
    BusinessType_TRAIN(Type.train, "train"),
    BusinessType_VIDEO(Type.video, "videoVipV2"),
    BusinessType_PHONE(Type.phone, "phoneChargeV2"),
    BusinessType_HAODAIFU(Type.haoDaiFu, "haoDaiFu"),
    /**
     * The key is chosen once, when the enum is first loaded: a null or empty app name from the
     * singleton gives "oiling", and any other name gives "oil". Changing the app name later does
     * not change this key.
     */
    BusinessType_OILPAY(Type.oilPay, TextUtils.isEmpty(YsHttpUtil.getInstance().getAppName()) ? "oiling" : "oil"),
    BusinessType_BALANCECHARGE(Type.balanceCharge, "balanceRecharge"),
    BusinessType_CUSTOMIZEDTOUR(Type.CustomizedTour, "CustomizedTour"),
    BusinessType_GJHOTEL(Type.GJHOtel, "GJHOtel"),
    BusinessType_HEADCOIN(Type.HeadCoin, "HeadCoin")//天使币支付
    ;

    private Type type;
    private String typeName;//订单唯一标识 支付调用的是这个

    /**
     * Returns the Type of the first constant whose key equals the argument, for example "hotelPay"
     * gives Type.hotel. An unknown key, or null, gives null rather than an exception, so callers
     * must check the result.
     */
    public static Type getType(String typeName) {
        for (PayBusinessType busType : PayBusinessType.values()) {
            if (busType.getTypeName().equals(typeName)) {
                return busType.getType();
            }
        }

        return null;
    }

    /**
     * The reverse lookup, for example Type.plane gives "airTickets". Passing null never matches
     * and returns null.
     */
    public static String getTypeName(Type type) {
        for (PayBusinessType busType : PayBusinessType.values()) {
            if (busType.getType().equals(type)) {
                return busType.getTypeName();
            }
        }

        return null;
    }

    PayBusinessType(Type type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public enum Type {
        mall,
        hotel,
        line,
        caocao,
        plane,
        train,
        phone,
        video,
        haoDaiFu,
        oilPay,
        balanceCharge,
        CustomizedTour,
        GJHOtel,
        HeadCoin
    }

    public Type getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

}
