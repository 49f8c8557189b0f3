/*
 * Serializable value object for a message body with a title, a time string, an image URL, a
 * description, a unifyJump string and several short-named fields, all held as nullable references.
 * It has no logic: the ten-argument constructor or the setters fill it, and the getters hand back
 * the same references, so a null put in stays null.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyH5 extends MsgBody implements Serializable{
    private static final long serialVersionUID = 5608548689100477501L;
    private Long id;
    private String rid;
    private Integer v;
    private String title;
    private String time;
    private String imageUrl;
    private String desc;
    private String pE;
    private String a;
    private String unifyJump;

    public MsgBodyH5() {
    }

    public MsgBodyH5(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field order, and eight of them are consecutive Strings, so swapping two
     * such as title and time still compiles and silently stores each in the other's field.
     */
    public MsgBodyH5(Long id, String rid, Integer v, String title, String time, String imageUrl, String desc, String pE, String a, String unifyJump) {
        this.id = id;
        this.rid = rid;
        this.v = v;
        this.title = title;
        this.time = time;
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.pE = pE;
        this.a = a;
        this.unifyJump = unifyJump;
    }

    public String getA() {
        return a;
    }

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPE() {
        return pE;
    }

    public String getRid() {
        return rid;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUnifyJump() {
        return unifyJump;
    }

    public Integer getV() {
        return v;
    }

    public void setA(String a) {
        this.a = a;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Overrides the MsgBody setter so the id lands in this class's own private field, which is the
     * one getId reads.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPE(String pE) {
        this.pE = pE;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnifyJump(String unifyJump) {
        this.unifyJump = unifyJump;
    }

    public void setV(Integer v) {
        this.v = v;
    }
}
