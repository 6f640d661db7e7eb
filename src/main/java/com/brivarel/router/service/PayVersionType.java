/*
 * Numeric codes for each payment business, named like the Type values but with movie in place of
 * video. The codes are not contiguous: 3 and 9 are unused, and video 15 is listed after phone 16.
 */
package com.brivarel.router.service;

public class PayVersionType {
    public static final int mall = 1;
    public static final int hotel = 2;
    public static final int train = 4;
    public static final int oilPay = 5;
    public static final int plane = 6;
    public static final int balanceCharge = 7;
    public static final int haoDaiFu = 8;
    /**
     * 105 sits far outside the 1 to 16 range used by every other code.
     */
    public static final int movie = 105;
    public static final int caocao = 10;
    public static final int line = 11;
    public static final int GJHOtel = 12;
    public static final int HeadCoin = 13;
    public static final int CustomizedTour = 14;
    public static final int phone = 16;//充话费
    public static final int video = 15;//视频会员
}
