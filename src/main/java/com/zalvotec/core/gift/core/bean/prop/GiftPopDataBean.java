/*
 * Carries a text and a count for a gift pop display. The isOther flag can only be set through the
 * constructor and has no setter.
 */
package com.zalvotec.core.gift.core.bean.prop;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GiftPopDataBean implements Serializable {
    private boolean isOther;
    private String giftPopTv;
    private int number;

    public GiftPopDataBean(boolean isOther) {
        this.isOther = isOther;
    }

    /**
     * Leaves isOther false and the text null.
     */
    public GiftPopDataBean() {
    }

    public boolean isOther() {
        return isOther;
    }

    public String getGiftPopTv() {
        return giftPopTv;
    }

    public void setGiftPopTv(String giftPopTv) {
        this.giftPopTv = giftPopTv;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
