/*
 * Holds a public enabled flag, which PriceEvent sets by calling super(enabled).
 */
package com.zalvotec.who.event;

public class BaseEvent {

    public boolean enabled; // 是否启用

    public BaseEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
