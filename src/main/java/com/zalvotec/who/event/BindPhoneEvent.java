/*
 * Wraps one bound flag, set by the constructor and still changeable afterwards through setBound.
 */
package com.zalvotec.who.event;

public class BindPhoneEvent {

    public BindPhoneEvent(boolean bound) {
        this.bound = bound;
    }

    private boolean bound; // 是否验证成功
    public void setBound(boolean bound) {
        this.bound = bound;
    }
    public boolean getBound() {
        return bound;
    }
}
