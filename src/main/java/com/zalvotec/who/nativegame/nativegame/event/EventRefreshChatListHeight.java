/*
 * Event pairing a fragment name with a height. The name is fixed at construction, while the height
 * can be changed afterwards through setHeight.
 */
package com.zalvotec.who.nativegame.nativegame.event;

import unnamed.BaseRefreshHeightEvent;

public class EventRefreshChatListHeight extends BaseRefreshHeightEvent {
    String fragment;
    int height;

    public EventRefreshChatListHeight(String fragment, int height) {
        this.fragment = fragment;
        this.height = height;
    }

    public String getFragment() {
        return fragment;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
