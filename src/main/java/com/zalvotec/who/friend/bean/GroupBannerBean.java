/*
 * Mutable holder for a banner: button name, description, icon, interval time, jump URL, title and
 * type. Each field has a getter and setter and no validation. Unset strings stay null, and the
 * numeric fields stay 0.
 */
package com.zalvotec.who.friend.bean;

/**
 * Description: 舞宣
 */
public class GroupBannerBean {

    private String buttonName;
    private String desc;
    private String icon;
    /**
     * Held as a long; this class attaches no unit to it.
     */
    private long intervalTime;
    private String jumpUrl;
    private String title;
    /**
     * Defaults to 0, and the class defines no set of allowed values.
     */
    private int type;

    public String getButtonName() {
        return buttonName;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
