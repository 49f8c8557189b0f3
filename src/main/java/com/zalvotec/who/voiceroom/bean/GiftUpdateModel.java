/*
 * Red-dot state for gift updates: a message and a status, which haveGiftUpdate reads.
 */
package com.zalvotec.who.voiceroom.bean;

public class GiftUpdateModel {

    private String redDotMsg;
    private int redDotStatus;

    public String getRedDotMsg() {
        return redDotMsg;
    }

    public int getRedDotStatus() {
        return redDotStatus;
    }

    /**
     * True only when redDotStatus is 1. A value of 0, or any other value, means no update.
     */
    public boolean haveGiftUpdate() {
        return redDotStatus == 1;
    }

    public void setRedDotMsg(String redDotMsg) {
        this.redDotMsg = redDotMsg;
    }

    public void setRedDotStatus(int redDotStatus) {
        this.redDotStatus = redDotStatus;
    }
}
