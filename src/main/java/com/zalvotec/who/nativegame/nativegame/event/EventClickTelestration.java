/*
 * Click event carrying the clicked id plus an optional payload, which stays null until it is
 * assigned.
 */
package com.zalvotec.who.nativegame.nativegame.event;

import unnamed.BaseClickEvent;

public class EventClickTelestration extends BaseClickEvent {
    public int clickId;
    public Object object;

    /**
     * Only the id is set here; object must be assigned separately when needed.
     */
    public EventClickTelestration(int clickId) {
        this.clickId = clickId;
    }
}
