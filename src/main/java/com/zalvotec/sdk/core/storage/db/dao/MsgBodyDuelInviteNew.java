/*
 * Serializable data holder, extending MsgBody, with the same fields as MsgBodyDuelInvite plus
 * mode, teamId and an isBeginInvite flag. Fourteen fields go through the full constructor. The
 * five primitive flags (isBeginInvite, isSendLatelyGame, isDraw, sysFlag, sysInvite) are reachable
 * only through their setters. Accessors store and return values unchanged, with no validation or
 * derived state.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * 约战邀请
 */

public class MsgBodyDuelInviteNew extends MsgBody implements Serializable {


    /**
     * Boxed, so it reads as null until a constructor or setId supplies a value.
     */
    private Long id;


    private String rid;
    private String gameName;
    private String gameType;
    private String themeUrl;
    private Long timeOffset;
    private String title;
    private Long timeout;
    private Integer state;
    private String winnerAvatar;
    private Integer teamType;
    /**
     * Integer, null until set. In the full constructor it sits between teamType and teamId.
     */
    private Integer mode;
    private String teamId; // 战队id
    private String extInfo;

    public boolean isBeginInvite() {
        return isBeginInvite;
    }

    public void setBeginInvite(boolean beginInvite) {
        isBeginInvite = beginInvite;
    }

    /**
     * Unlike the other flags, this one starts as true, so an instance from any of the three
     * constructors begins with true and only setBeginInvite(false) clears it. On Java
     * deserialization the initializer is skipped and the value comes from the stream.
     */
    private boolean isBeginInvite = true;

    /**
     * Primitive, so a never-set value reads as 0 rather than null.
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
     * The field name keeps the is prefix while the accessors drop it, so field-based and
     * bean-based mappers see different names.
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

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }



    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes those
     * streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3820102971074422003L;

    public MsgBodyDuelInviteNew() {
    }

    /**
     * Other fields keep their defaults, except isBeginInvite, which its initializer already set to
     * true.
     */
    public MsgBodyDuelInviteNew(Long id) {
        this.id = id;
    }

    /**
     * Takes fourteen parameters in field order. The five primitive flags are not among them, so
     * isBeginInvite stays true and the rest stay false or 0.
     */
    public MsgBodyDuelInviteNew(Long id, String rid, String gameName, String gameType, String themeUrl, Long timeOffset, String title, Long timeout, Integer state, String winnerAvatar, Integer teamType, Integer mode, String teamId, String extInfo) {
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
        this.mode = mode;
        this.teamId = teamId;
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
     * Overrides MsgBody's setter, so writes through a MsgBody reference land in this class's id
     * field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }


    public String getRid() {
        return rid;
    }


    /**
     * Overrides MsgBody's setter and stores into this class's own rid field.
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

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    /**
     * Paired with getIsDraw; any int is stored without a range check.
     */
    public void setIsDraw(int isDraw) {
        this.isDraw = isDraw;
    }
}
