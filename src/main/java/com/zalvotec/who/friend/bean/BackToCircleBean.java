/*
 * Mutable holder of six values: two button image URLs, a jump type and URL, an integer show flag
 * and tip text. Each has a getter and setter, with no validation or logic. A field that is never
 * set stays null, or 0 for showEnable.
 */
package com.zalvotec.who.friend.bean;

public class BackToCircleBean {
    private String buttonImg;
    private String buttonImgNew;
    private String jumpType;
    private String jumpUrl;
    /**
     * An int whose meaning this class doesn't define; it is 0 unless a caller or deserializer sets
     * it.
     */
    private int showEnable;
    private String tipText;

    public String getButtonImg() {
        return buttonImg;
    }

    public String getButtonImgNew() {
        return buttonImgNew;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getShowEnable() {
        return showEnable;
    }

    public String getTipText() {
        return tipText;
    }

    public void setButtonImg(String buttonImg) {
        this.buttonImg = buttonImg;
    }

    public void setButtonImgNew(String buttonImgNew) {
        this.buttonImgNew = buttonImgNew;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setShowEnable(int showEnable) {
        this.showEnable = showEnable;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }
}
