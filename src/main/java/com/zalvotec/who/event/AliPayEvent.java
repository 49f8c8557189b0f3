/*
 * Pairs a pay-info string with an Order; both are fixed at construction and exposed only through
 * getters.
 */
package com.zalvotec.who.event;

import com.zalvotec.model.Order;

public class AliPayEvent {
    private String payInfo; // 支付内容
    private Order order;

    public AliPayEvent(String payInfo, Order order) {
        this.payInfo = payInfo;
        this.order = order;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public Order getOrder() {
        return order;
    }
}
