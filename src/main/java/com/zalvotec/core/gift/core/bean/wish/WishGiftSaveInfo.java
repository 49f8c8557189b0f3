/*
 * Serializable pair of a gift id and a target count, set once in the constructor with no getters
 * or setters.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class WishGiftSaveInfo implements Serializable{
    private int giftId;
    private int fullCnt;

    public WishGiftSaveInfo(int giftId, int fullCnt) {
        this.giftId = giftId;
        this.fullCnt = fullCnt;
    }
}
