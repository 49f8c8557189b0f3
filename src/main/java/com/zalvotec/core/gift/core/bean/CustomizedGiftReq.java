/*
 * Holds the gift id, a sign string and the target user id for a customized gift request, set and
 * read through plain accessors that check none of the values.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

@Keep
public class CustomizedGiftReq {
    private int giftId;
    private String sign;
    private String toUid;

    public int getGiftId() {
        return giftId;
    }

    public String getSign() {
        return sign;
    }

    public String getToUid() {
        return toUid;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
