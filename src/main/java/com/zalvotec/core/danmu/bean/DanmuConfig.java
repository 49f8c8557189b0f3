/*
 * Holds settings for sending and showing bullet comments, read through getters and written through
 * setters on private fields. Most accessors return the stored value unchanged. Two accessors, for
 * specialEffectsBarrageJumpUrl and showSpecialEffectsBarrage, convert the stored value, and those
 * two fields have no setter in this class.
 */
package com.zalvotec.core.danmu.bean;

import androidx.annotation.NonNull;

public class DanmuConfig {
    private int barrageTips;
    private String color;
    private int cost;
    private int interval;
    private String intervalTip;
    private int isAllowSend;
    private int openBarrage;
    private int position;
    private String reason;
    private String showAvatar;
    private String showUsername;
    private int size;
    private String usernameColor;
    private int wordLimit;
    private String wordLimitTip;
    private int showSpecialEffectsBarrage;
    private String specialEffectsBarrageJumpUrl;

    public int getBarrageTips() {
        return this.barrageTips;
    }

    public String getColor() {
        return this.color;
    }

    public int getCost() {
        return this.cost;
    }

    public int getInterval() {
        return this.interval;
    }

    public String getIntervalTip() {
        return this.intervalTip;
    }

    /**
     * Returns the raw int. The caller decides which values mean sending is allowed.
     */
    public int getIsAllowSend() {
        return this.isAllowSend;
    }

    public int getOpenBarrage() {
        return this.openBarrage;
    }

    public int getPosition() {
        return this.position;
    }

    public String getReason() {
        return this.reason;
    }

    public String getShowAvatar() {
        return this.showAvatar;
    }

    public String getShowUsername() {
        return this.showUsername;
    }

    public int getSize() {
        return this.size;
    }

    @NonNull
    public String getSpecialEffectsBarrageJumpUrl() {
        return specialEffectsBarrageJumpUrl == null ? "" : specialEffectsBarrageJumpUrl;
    }

    public String getUsernameColor() {
        return this.usernameColor;
    }

    public int getWordLimit() {
        return this.wordLimit;
    }

    public String getWordLimitTip() {
        return this.wordLimitTip;
    }

    /**
     * True only when the stored value is exactly 1. For example 0, 2 and -1 all give false.
     */
    public boolean isShowSpecialEffectsBarrage() {
        return showSpecialEffectsBarrage == 1;
    }

    /**
     * The setters below cover every field except showSpecialEffectsBarrage and
     * specialEffectsBarrageJumpUrl, which this class only exposes for reading.
     */
    public void setBarrageTips(int barrageTips) {
        this.barrageTips = barrageTips;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setIntervalTip(String intervalTip) {
        this.intervalTip = intervalTip;
    }

    public void setIsAllowSend(int isAllowSend) {
        this.isAllowSend = isAllowSend;
    }

    public void setOpenBarrage(int openBarrage) {
        this.openBarrage = openBarrage;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setShowAvatar(String showAvatar) {
        this.showAvatar = showAvatar;
    }

    public void setShowUsername(String showUsername) {
        this.showUsername = showUsername;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUsernameColor(String usernameColor) {
        this.usernameColor = usernameColor;
    }

    public void setWordLimit(int wordLimit) {
        this.wordLimit = wordLimit;
    }

    public void setWordLimitTip(String wordLimitTip) {
        this.wordLimitTip = wordLimitTip;
    }
}
