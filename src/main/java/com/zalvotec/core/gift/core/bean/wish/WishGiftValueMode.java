/*
 * Value bundle of a gift's price, score and flower amounts, the same three values
 * WishGiftItemModel carries.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

@Keep
public class WishGiftValueMode {
    private int flower;//礼物价值-花价值
    private int price;//礼物价格
    private int score;  // 礼物价值 贡献，荣耀

    /**
     * The argument order is price, score, flower, which differs from the field order. Swapped int
     * arguments still compile, so check the order at each call.
     */
    public WishGiftValueMode(int price, int score, int flower) {
        this.price = price;
        this.score = score;
        this.flower = flower;
    }

    public int getFlower() {
        return flower;
    }

    public int getPrice() {
        return price;
    }

    public int getScore() {
        return score;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
