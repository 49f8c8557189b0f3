/*
 * Carries the order data parsed from a payment request: order id, pay system and type, a pay
 * string, WeChat pay fields, a price type and a product id. Only orderId has a setter here, and
 * the rest are read through getters.
 */
package com.zalvotec.common.support.pay.module;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * 用于解析支付获取订单时返回的订单数据
 */
@Keep
public class Order {

    private String orderId;
    private String paySys;
    private String payType;
    private String payStr;
    private WXBean wxPayData;

    private int priceType;
    private String hwProductId;

    public String getHwProductId() {
        return hwProductId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayStr() {
        return payStr;
    }

    public String getPaySys() {
        return paySys;
    }

    public String getPayType() {
        return payType;
    }

    public int getPriceType() {
        return priceType;
    }

    public WXBean getWxPayData() {
        return wxPayData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Keep
    public static class WXBean {
        public String appid;
        public String partnerid;
        public String noncestr;
        public String timestamp;
        /**
         * "package" is a Java keyword, so the JSON key is mapped onto packageValue through Gson's
         * SerializedName.
         */
        @SerializedName("package")
        public String packageValue;
        public String prepayid;
        public String sign;
    }

}
