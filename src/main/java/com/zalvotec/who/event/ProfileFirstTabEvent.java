/*
 * Holds one firstTab flag, set at construction and read-only afterwards because no setter exists.
 */
package com.zalvotec.who.event;

public class ProfileFirstTabEvent {

    private boolean firstTab;

    public ProfileFirstTabEvent(boolean firstTab) {
        this.firstTab = firstTab;
    }

    public boolean getFirstTab() {
        return firstTab;
    }
}
