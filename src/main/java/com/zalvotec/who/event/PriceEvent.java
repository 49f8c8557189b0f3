/*
 * Adds a public price string to the enabled flag inherited from BaseEvent.
 */
package com.zalvotec.who.event;

public class PriceEvent extends BaseEvent{

    public PriceEvent(boolean enabled, String price) {
        super(enabled);
        this.price = price;
    }
    public String price; // 价格信息
}
