/*
 * Carries one int action code, with ACTION_AD as its only predefined value.
 */
package com.zalvotec.who.event;

public class AdvertisementActionEvent {

    public static final int ACTION_AD = 0x1000;

    public int action;

    public AdvertisementActionEvent(int action) {
        this.action = action;
    }
}
