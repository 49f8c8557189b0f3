/*
 * Plain bean holding an image URL, a text and an integer cost, reached only through getters and
 * setters. @Keep stops shrinking from renaming or removing its fields.
 */
package com.zalvotec.core.gift.core.bean.wish;

import androidx.annotation.Keep;

@Keep
public class FansHintModel {
    private String imgUrl;
    private String text;
    private int cost;

    public int getCost() {
        return cost;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getText() {
        return text;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
