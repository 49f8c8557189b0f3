/*
 * Immutable result of a purchase, holding the order number, the token used for verification and
 * the product id.
 */
package com.zalvotec.sdk.pay.bean;

import androidx.annotation.Keep;

@Keep
public class HuaWeiPayRes {

    public final String orderId; //购买商品的成功后的订单号

    public final String token; //校验token

    public final String productId;

    public HuaWeiPayRes(String orderId, String token, String productId) {
        this.orderId = orderId;
        this.token = token;
        this.productId = productId;
    }
}
