/*
 * Mutable bean of danmu settings with a plain getter and setter for each of its twelve fields and
 * no other logic. The setters store values exactly as given, without checks. Unset ints read 0 and
 * unset strings read null.
 */
package com.zalvotec.protocol.mqtt.bean;

public class DanmuConfig {
    /**
     * interval and wordLimit each sit next to a String field with the matching Tip suffix; this
     * class does not link them in any way.
     */
    private int interval;
    private String intervalTip;
    private int wordLimit;
    private String wordLimitTip;
    private int position;
    private int size;
    /**
     * color and usernameColor are stored as raw strings; no format is checked here.
     */
    private String color;
    private String usernameColor;
    /**
     * showAvatar, showUsername and isAllowSend are ints rather than booleans, so callers compare
     * them against numbers.
     */
    private int showAvatar;
    private int showUsername;
    private int isAllowSend;
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUsernameColor() {
        return usernameColor;
    }

    public void setUsernameColor(String usernameColor) {
        this.usernameColor = usernameColor;
    }

    public int getShowUsername() {
        return showUsername;
    }

    public void setShowUsername(int showUsername) {
        this.showUsername = showUsername;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getIntervalTip() {
        return intervalTip;
    }

    public void setIntervalTip(String intervalTip) {
        this.intervalTip = intervalTip;
    }

    public String getWordLimitTip() {
        return wordLimitTip;
    }

    public void setWordLimitTip(String wordLimitTip) {
        this.wordLimitTip = wordLimitTip;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getWordLimit() {
        return wordLimit;
    }

    public void setWordLimit(int wordLimit) {
        this.wordLimit = wordLimit;
    }

    public int getShowAvatar() {
        return showAvatar;
    }

    public void setShowAvatar(int showAvatar) {
        this.showAvatar = showAvatar;
    }

    public int getIsAllowSend() {
        return isAllowSend;
    }

    public void setIsAllowSend(int isAllowSend) {
        this.isAllowSend = isAllowSend;
    }
}
