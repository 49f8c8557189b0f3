/*
 * Plain holder for one received gift, with getters and setters and no validation; count and giftId
 * default to 0 and the strings to null until set.
 */
package com.zalvotec.who.user.bean;

/**
 * 近期收到的礼物数据结构
 */
public class RecentGiftListBean {
    /**礼物类型&礼物id从1开始增长**/
    private int giftId;
    /**礼物名称**/
    private String name;
    /**礼物图标**/
    private String icon;
    /**礼物获赠数量**/
    private int count;
    private String dynamicPic;

    public int getCount() {
        return count;
    }

    public String getDynamicPic() {
        return dynamicPic;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Any int is stored as given, including zero or negative counts.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setDynamicPic(String dynamicPic) {
        this.dynamicPic = dynamicPic;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

}
