/*
 * Serializable holder for an invitation-style message body: display texts (title, description,
 * button text), a normal and a gray icon, two Integer type codes, an Integer state and a Long
 * dueTime. Every field is a nullable reference filled by the eleven-argument constructor or by
 * setters, and the getters return the stored values untouched. This class never interprets state
 * or the type codes itself.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

public class MsgBodyIntimacyInvite extends MsgBody implements Serializable{

    /**
     * Kept stable so that invitations serialized earlier can still be read back.
     */
    private static final long serialVersionUID = -8289326317288847437L;
    private Long id;
    private String rid;
    private String title;
    private String desc;
    private String icon;
    private String grayIcon;
    private String buttonText;
    private Integer relationType;
    /**
     * Boxed Long, so a missing due time stays null, and auto-unboxing it for a comparison would
     * throw NullPointerException.
     */
    private Long dueTime;
    /**
     * Stored exactly as given: this class applies no range check or transition rule, so each
     * setter call replaces the previous state outright.
     */
    private Integer state;
    private Integer intimacyType;

    public MsgBodyIntimacyInvite() {
    }

    public MsgBodyIntimacyInvite(Long id) {
        this.id = id;
    }

    /**
     * Order follows the field declarations; relationType, state and intimacyType are all Integer,
     * so swapping any two of them still compiles.
     */
    public MsgBodyIntimacyInvite(Long id, String rid, String title, String desc, String icon, String grayIcon, String buttonText, Integer relationType, Long dueTime, Integer state, Integer intimacyType) {
        this.id = id;
        this.rid = rid;
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.grayIcon = grayIcon;
        this.buttonText = buttonText;
        this.relationType = relationType;
        this.dueTime = dueTime;
        this.state = state;
        this.intimacyType = intimacyType;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDesc() {
        return desc;
    }

    public Long getDueTime() {
        return dueTime;
    }

    public String getGrayIcon() {
        return grayIcon;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public Integer getIntimacyType() {
        return intimacyType;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public String getRid() {
        return rid;
    }

    public Integer getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDueTime(Long dueTime) {
        this.dueTime = dueTime;
    }

    public void setGrayIcon(String grayIcon) {
        this.grayIcon = grayIcon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setIntimacyType(Integer intimacyType) {
        this.intimacyType = intimacyType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
