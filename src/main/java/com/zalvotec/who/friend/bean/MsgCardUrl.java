/*
 * Holds a message card's title, description, icon, image url and jump target, each behind a getter
 * and setter.
 */
package com.zalvotec.who.friend.bean;

import java.io.Serializable;

public class MsgCardUrl implements Serializable{
    private String title;
    private String desc;
    private String icon;
    private String imageUrl;
    private String unifyJump;

    /**
     * Leaves every field null for the setters to fill.
     */
    public MsgCardUrl() {
    }

    /**
     * Arguments run title, desc, unifyJump, imageUrl, which is not field order, and all are
     * Strings, so swapping the last two still compiles. icon stays null until setIcon is called.
     */
    public MsgCardUrl(String title, String desc, String unifyJump, String imageUrl){
        this.title = title;
        this.desc = desc;
        this.unifyJump = unifyJump;
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }
}
