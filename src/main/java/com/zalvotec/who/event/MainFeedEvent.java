/*
 * Carries a tab index, meant to be TAB_ALL or TAB_FOLLOW, which setTab can replace.
 */
package com.zalvotec.who.event;

public class MainFeedEvent {

    public static final int TAB_ALL = 0;
    public static final int TAB_FOLLOW = 1;

    private int tab;

    public MainFeedEvent(int tab) {
        this.tab = tab;
    }

    /**
     * The extra argument is ignored, so this behaves exactly like the one-argument constructor.
     */
    public MainFeedEvent(int tab, String extra) {
        this.tab = tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
    public int getTab() {
        return tab;
    }
}
