/*
 * Holds a text label, an int cost and an image URL, each behind a plain getter and setter, with no
 * checks.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;

public class WishEnterFansModel implements Serializable {

    /**
     * text : 5亿
     * cost : 520
     */

    private String text;
    /**
     * Starts at 0 until it is set.
     */
    private int cost;
    private String imgUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
