/*
 * Serializable data holder for one avatar animation entry. It carries sn, the tab it belongs to
 * with that tab's normal and selected icons, the animation name and its icon, an integer
 * roleReversal and a showInList string. Every field is private and reached only through the plain
 * getters and setters below, which store and return references with no validation or conversion.
 */
package com.zalvotec.core.mqtt.protocol.bean;

import java.io.Serializable;

public class AvatarAnimBean implements Serializable {
    private int sn;
    private int tab;
    private String tabIcon;
    private String selectedTableIcon;
    private String animationName;
    private String icon;
    private int roleReversal;
    private String showInList;


    public String getAnimationName() {
        return animationName;
    }

    public String getIcon() {
        return icon;
    }

    public int getRoleReversal() {
        return roleReversal;
    }

    public String getSelectedTableIcon() {
        return selectedTableIcon;
    }

    /**
     * Returned as the raw string; nothing here converts it to a boolean or checks its value.
     */
    public String getShowInList(){
        return showInList;
    }

    public int getSn() {
        return sn;
    }

    public int getTab() {
        return tab;
    }

    public String getTabIcon() {
        return tabIcon;
    }


    public void setAnimationName(String animationName) {
        this.animationName = animationName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRoleReversal(int roleReversal) {
        this.roleReversal = roleReversal;
    }

    public void setSelectedTableIcon(String selectedTableIcon) {
        this.selectedTableIcon = selectedTableIcon;
    }

    public void setShowInList(String showInList) {
        this.showInList = showInList;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTabIcon(String tabIcon) {
        this.tabIcon = tabIcon;
    }

    @Override
    public String toString() {
        // showInList is not part of this text, so two beans that differ only there print
        // identically.
        return "AvatarAnimBean{" +
                "sn=" + sn +
                ", tab=" + tab +
                ", tabIcon='" + tabIcon + '\'' +
                ", selectedTableIcon='" + selectedTableIcon + '\'' +
                ", animationName='" + animationName + '\'' +
                ", icon='" + icon + '\'' +
                ", roleReversal=" + roleReversal +
                '}';
    }
}
