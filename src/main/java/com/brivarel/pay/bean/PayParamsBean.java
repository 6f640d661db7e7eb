/*
 * Holds payment request parameters as a plain data object; Lombok generates accessors, equals,
 * hashCode and toString, and the nested body groups the signing fields.
 */
package com.brivarel.pay.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PayParamsBean {

    private String payFormNo;
    private String tradeType;
    private String getwayUrl;
    private String version;
    private GetwayBodyBean getwayBody;
    /**
     * Boxed Integer, so it stays null when unset rather than reading as zero.
     */
    private Integer totalAmount;
    private String payChannel;

    @Data
    public static class GetwayBodyBean {
        public String sdkParams;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        // "package" is a Java keyword, so the JSON key is mapped explicitly
        @SerializedName("package")
        public String packag;
        public String sign;
    }
}
