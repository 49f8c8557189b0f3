/*
 * Holds a short hint message as a MsgBody subtype: its text, a jump flag, clickable text with a
 * color and URL, and an unResetRedDot flag. Getters return stored values directly except
 * getIsJump, which turns null into false. The class supports Java serialization.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyWeakHint extends MsgBody implements Serializable {
    private Long id;
    private String rid;
    private String text;
    private Boolean isJump;
    private String clickText;
    private String clickTextColor;
    private String clickUrl;
    private Boolean unResetRedDot;


    private static final long serialVersionUID = 3987884898327179628L;

    /**
     * Assigns all eight fields in the given order; clickText, clickTextColor and clickUrl are
     * adjacent Strings, so swapping them still compiles.
     */
    public MsgBodyWeakHint(Long id, String rid, String text, Boolean isJump,
                           String clickText, String clickTextColor, String clickUrl,
                           Boolean unResetRedDot) {
        this.id = id;
        this.rid = rid;
        this.text = text;
        this.isJump = isJump;
        this.clickText = clickText;
        this.clickTextColor = clickTextColor;
        this.clickUrl = clickUrl;
        this.unResetRedDot = unResetRedDot;
    }

    public MsgBodyWeakHint() {
    }

    public MsgBodyWeakHint(Long id) {
        this.id = id;
    }

    /**
     * Maps null to false, so the result can be unboxed without a NullPointerException; e.g. new
     * MsgBodyWeakHint(1L).getIsJump() is false.
     */
    public Boolean getIsJump() {
        return isJump == null ? false : isJump;
    }

    public Long getId() {
        return this.id;
    }

    public String getRid() {
        return this.rid;
    }

    public String getText() {
        return this.text;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIsJump(Boolean isJump) {
        this.isJump = isJump;
    }

    public String getClickText() {
        return this.clickText;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public String getClickTextColor() {
        return this.clickTextColor;
    }

    public void setClickTextColor(String clickTextColor) {
        this.clickTextColor = clickTextColor;
    }

    public String getClickUrl() {
        return this.clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setUnResetRedDot(Boolean unResetRedDot) {
        this.unResetRedDot = unResetRedDot;
    }

    /**
     * Returns the raw Boolean, unlike getIsJump; it is null when unset, so unboxing needs a null
     * check.
     */
    public Boolean getUnResetRedDot() {
        return unResetRedDot;
    }
}
