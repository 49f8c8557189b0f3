/*
 * Serializable holder for one tab: its integer id plus the icons shown normally and when selected.
 * These are the same three tab fields that AvatarAnimBean carries for each animation. Accessors
 * are plain, with no checks.
 */
package com.zalvotec.core.mqtt.protocol.bean;

import java.io.Serializable;

public class AvatarTabBean implements Serializable {

    private int tab;
    private String tabIcon;
    private String selectedTableIcon;

    public String getSelectedTableIcon() {
        return selectedTableIcon;
    }

    public int getTab() {
        return tab;
    }

    public String getTabIcon() {
        return tabIcon;
    }


    public void setSelectedTableIcon(String selectedTableIcon) {
        this.selectedTableIcon = selectedTableIcon;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTabIcon(String tabIcon) {
        this.tabIcon = tabIcon;
    }

    @Override
    public String toString() {
        // Prints all three fields.
        return "AvatarTabBean{" +
                "tab=" + tab +
                ", tabIcon='" + tabIcon + '\'' +
                ", selectedTableIcon='" + selectedTableIcon + '\'' +
                '}';
    }
}
