/*
 * Serializable bean for one wish-gift task, read with Gson. @SerializedName maps the JSON keys
 * giftFlower, giftPrice and giftScore onto flower, price and score; the other fields bind by their
 * own names. isWishGiftTaskOver compares progress against the target.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class WishGiftItemModel implements Serializable {
    private int doubleHit;
    /**
     * Because of these annotations, flower, price and score can be renamed in Java without
     * breaking JSON binding. Renaming any other field changes the key it binds to.
     */
    @SerializedName("giftFlower")
    private int flower;//礼物价值-花价值
    private int fullCnt;//任务目标数量
    private int giftId;//礼物ID
    private String giftImg;//礼物主图
    private String giftName;//礼物名称
    @SerializedName("giftPrice")
    private int price;//礼物价格
    private int recvCnt;//已完成数量
    @SerializedName("giftScore")
    private int score;  // 礼物价值 贡献，荣耀

    /**
     * True once recvCnt reaches or passes fullCnt, as with 5 of 5 or 6 of 5. With fullCnt 0 the
     * task counts as over from the start.
     */
    public boolean isWishGiftTaskOver() {
        return recvCnt >= fullCnt;
    }

    public int getDoubleHit() {
        return doubleHit;
    }

    public int getFlower() {
        return flower;
    }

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

    public int getPrice() {
        return price;
    }

    public int getRecvCnt() {
        return recvCnt;
    }

    public int getScore() {
        return score;
    }

    public void setDoubleHit(int doubleHit) {
        this.doubleHit = doubleHit;
    }

    public void setFlower(int flower) {
        this.flower = flower;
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

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRecvCnt(int recvCnt) {
        this.recvCnt = recvCnt;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
