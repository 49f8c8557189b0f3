/*
 * Serializable data holder, extending MsgBody, for one message body with twelve boxed or string
 * fields and four primitive flags (isSendLatelyGame, isDraw, sysFlag, sysInvite). The full
 * constructor takes the twelve fields; the flags can only be changed through their setters. Every
 * accessor stores or returns the field unchanged, with no validation or derived state. Boxed and
 * string fields stay null until set, and the flags start at false or 0. Callers build an instance
 * empty, from an id alone, or from all twelve fields, and set the flags separately.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * 约战邀请
 */

public class MsgBodyDuelInvite extends MsgBody implements Serializable {


    /**
     * Boxed, so an unset id reads as null rather than 0; the id-only constructor sets just this
     * field.
     */
    private Long id;
    private String rid;
    private String gameName;
    private String gameType;
    private String themeUrl;
    private Long timeOffset;
    private String title;
    private Long timeout;
    /**
     * Integer, so getState returns null until a value is set, and unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer state;
    private String winnerAvatar;
    private Integer teamType;
    private String extInfo;

    /**
     * Returns the primitive field, so an instance whose flag was never set reports 0 rather than
     * null.
     */
    public int getIsDraw() {
        return isDraw;
    }

    public boolean isSendLatelyGame() {
        return isSendLatelyGame;
    }

    public void setSendLatelyGame(boolean sendLatelyGame) {
        isSendLatelyGame = sendLatelyGame;
    }

    /**
     * The field keeps the is prefix while the accessors drop it. A field-based mapper sees the
     * name isSendLatelyGame, and bean introspection sees the property sendLatelyGame.
     */
    private boolean isSendLatelyGame;
    private int isDraw;

    public int getSysFlag() {
        return sysFlag;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }

    private int sysFlag;

    public int getSysInvite() {
        return sysInvite;
    }

    public void setSysInvite(int sysInvite) {
        this.sysInvite = sysInvite;
    }

    private int sysInvite;



    /**
     * A fixed UID keeps streams written before fields were added or removed readable. Changing
     * this value makes earlier serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2531291779001580205L;

    public MsgBodyDuelInvite() {
    }

    /**
     * Every other field keeps its default: null for boxed and string fields, false or 0 for the
     * flags.
     */
    public MsgBodyDuelInvite(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field declaration order. None of the four flags is accepted here, so they
     * stay false or 0 until their setters run.
     */
    public MsgBodyDuelInvite(Long id, String rid, String gameName, String gameType, String themeUrl, Long timeOffset, String title, Long timeout, Integer state, String winnerAvatar, Integer teamType, String extInfo) {
        this.id = id;
        this.rid = rid;
        this.gameName = gameName;
        this.gameType = gameType;
        this.themeUrl = themeUrl;
        this.timeOffset = timeOffset;
        this.title = title;
        this.timeout = timeout;
        this.state = state;
        this.winnerAvatar = winnerAvatar;
        this.teamType = teamType;
        this.extInfo = extInfo;
    }



    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }


    public String getGameName() {
        return gameName;
    }


    public void setGameName(String gameName) {
        this.gameName = gameName;
    }


    public String getGameType() {
        return gameType;
    }


    public void setGameType(String gameType) {
        this.gameType = gameType;
    }


    public Long getId() {
        return id;
    }


    /**
     * Overrides the setter declared in MsgBody, so code holding a MsgBody reference writes this
     * class's own id field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }


    public String getRid() {
        return rid;
    }


    /**
     * Overrides MsgBody's setter in the same way and stores into this class's own rid field.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }


    public Integer getState() {
        return state;
    }


    public void setState(Integer state) {
        this.state = state;
    }


    public Long getTimeOffset() {
        return timeOffset;
    }


    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }


    public String getTitle() {
        return title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public Long getTimeout() {
        return timeout;
    }


    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }


    public String getWinnerAvatar() {
        return winnerAvatar;
    }


    public void setWinnerAvatar(String winnerAvatar) {
        this.winnerAvatar = winnerAvatar;
    }

    public Integer getTeamType() {
        return teamType;
    }

    public void setTeamType(Integer teamType) {
        this.teamType = teamType;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    /**
     * Paired with getIsDraw above; accepts any int without a range check.
     */
    public void setIsDraw(int isDraw) {
        this.isDraw = isDraw;
    }
}
