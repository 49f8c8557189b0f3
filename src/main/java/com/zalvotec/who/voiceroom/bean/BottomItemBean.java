/*
 * Describes one operation entry: its option key, name, icons, style, gift link, red dot and combo
 * settings, all held in private fields behind plain accessors. Instances sort by weight through
 * compareTo, heaviest first, so a sorted list puts high-weight entries at the front.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.NonNull;


/**
 * 银杏操作badge
 */

public class BottomItemBean implements Comparable<BottomItemBean> {

    /**
     * 是否展示红点
     */
    private boolean showRedDot;

    /**
     * 权重，用于排序
     */
    private int weight;

    /**
     * 功能id
     */
    private int functionId;

    /**
     * 功能key
     */
    private String option;

    private String funcName;

    /**
     * 功能图标
     */
    private String icon;

    /**
     * 功能样式
     */
    private String type;
    private String moodIcons;
    private String svgaIcon;

    private int giftId;
    private int locationType;

    /**
     * 是否支持连击
     */
    private boolean doubleEnable;
    /**
     * -1 is the value before setDoubleHitExpire is called, which separates an untouched expiry
     * from an explicit 0.
     */
    private int doubleHitExpire = -1;

    public int getDoubleHitExpire() {
        return doubleHitExpire;
    }

    public String getFuncName() {
        return funcName;
    }

    public int getFunctionId() {
        return functionId;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getIcon() {
        return icon;
    }

    public int getLocationType() {
        return locationType;
    }

    public String getMoodIcons() {
        return moodIcons;
    }

    public String getOption() {
        return option;
    }

    public String getSvgaIcon() {
        return svgaIcon;
    }

    public String getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isDoubleEnable() {
        return doubleEnable;
    }

    /**
     * True only for locationType 1. Any other value, including the default 0, counts as not a gift
     * resource.
     */
    public boolean isGiftResource() {
        return locationType == 1;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setDoubleEnable(boolean doubleEnable) {
        this.doubleEnable = doubleEnable;
    }

    public void setDoubleHitExpire(int doubleHitExpire) {
        this.doubleHitExpire = doubleHitExpire;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setMoodIcons(String moodIcons) {
        this.moodIcons = moodIcons;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public void setSvgaIcon(String svgaIcon) {
        this.svgaIcon = svgaIcon;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints only the id, weight, name, icon, type and option. The gift, red dot, mood, svga
        // and combo fields are left out.
        return "BottomItemBean{" +
                "functionId=" + functionId +
                ", weight=" + weight +
                ", funcName='" + funcName + '\'' +
                ", icon='" + icon + '\'' +
                ", type='" + type + '\'' +
                ", option='" + option + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull BottomItemBean bottomItemBean) {


        // Subtracts this weight from the other's, so the order is descending. With weights 5 and
        // 2, compareTo on the 5 gives 2 - 5 = -3, so that entry sorts first. Equal weights return
        // 0, and Collections.sort then keeps their input order because it is stable.
        return bottomItemBean.weight - weight;
    }
}
