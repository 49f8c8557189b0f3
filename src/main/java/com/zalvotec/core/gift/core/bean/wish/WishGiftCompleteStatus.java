/*
 * Bean for one gift's wish progress. It pairs the received count recvCnt with the target fullCnt,
 * alongside the gift's id, name and image. WishHourRankEntry holds a list of these as its ranking.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

@Keep
public class WishGiftCompleteStatus {
    private int fullCnt;
    private int giftId;
    private String giftImg;
    private String giftName;
    private int recvCnt;

    public int getFullCnt() {
        return fullCnt;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getRecvCnt() {
        return recvCnt;
    }

    public void setFullCnt(int fullCnt) {
        this.fullCnt = fullCnt;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setRecvCnt(int recvCnt) {
        this.recvCnt = recvCnt;
    }
}
