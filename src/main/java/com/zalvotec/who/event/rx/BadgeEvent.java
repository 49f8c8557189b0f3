/*
 * Event holding a single mutable visible flag, set at construction.
 */
package com.zalvotec.who.event.rx;

public class BadgeEvent {

    public boolean visible;

    public BadgeEvent(boolean visible) {
        this.visible = visible;
    }
}
