/*
 * Holds the fields of a message body as a Serializable bean that extends MsgBody, so code holding
 * only a MsgBody can still assign its id and rid. MessageBodyMapping lists this class under format
 * code 28. Data is set through the constructors or setters and read through the getters, and no
 * method checks or derives any value.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * MsgBody itself is not Serializable, so on deserialization Java runs its implicit no-arg
 * constructor instead of restoring its state. Since it declares no fields, nothing is lost.
 */
public class MsgBody2V2DuelInvite extends MsgBody implements Serializable {

    private Long id;
    private String rid;
    private String gameName;
    private String gameType;
    private String themeUrl;
    private Long timeOffset;
    private String title;
    /**
     * timeOffset, timeout, state, teamType and organizeTeamTimeOut are boxed, so each stays null
     * until set, and unboxing that null into a primitive throws NullPointerException.
     */
    private Long timeout;
    private Integer state;
    private String winnerAvatar;
    private Integer teamType;
    private Integer organizeTeamTimeOut;
    private String extInfo;
    /**
     * No constructor sets the primitives sysFlag, sysInvite, isSendLatelyGame and isAutoAccept, so
     * a new instance reads 0 or false until their setters run. isAutoAccept is an int, not a
     * boolean, despite its accessor name getIsAutoAccept.
     */
    private int sysFlag;
    private int sysInvite;
    private boolean isSendLatelyGame;
    private int isAutoAccept;

    /**
     * This is the only field with a non-default starting value. Every constructor leaves it true,
     * and none takes a parameter for it, so only setBegin2v2 changes it on a new instance. A
     * deserialized instance takes the stored value instead.
     */
    private boolean isBegin2v2 = true;

    private static final long serialVersionUID = -6006541747301742000L;

    public MsgBody2V2DuelInvite() {
    }

    public MsgBody2V2DuelInvite(Long id) {
        this.id = id;
    }

    /**
     * Assigns the thirteen fields from id through extInfo by position; the five fields declared
     * after extInfo keep their starting values.
     */
    public MsgBody2V2DuelInvite(Long id, String rid, String gameName, String gameType, String themeUrl, Long timeOffset, String title, Long timeout, Integer state, String winnerAvatar, Integer teamType, Integer organizeTeamTimeOut, String extInfo) {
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
        this.organizeTeamTimeOut = organizeTeamTimeOut;
        this.extInfo = extInfo;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public Long getId() {
        return id;
    }

    public int getIsAutoAccept() {
        return isAutoAccept;
    }

    public Integer getOrganizeTeamTimeOut() {
        return organizeTeamTimeOut;
    }

    public String getRid() {
        return rid;
    }

    public Integer getState() {
        return state;
    }

    public int getSysFlag() {
        return sysFlag;
    }

    public int getSysInvite() {
        return sysInvite;
    }

    public Integer getTeamType() {
        return teamType;
    }

    public String getThemeUrl() {
        return themeUrl;
    }

    public Long getTimeOffset() {
        return timeOffset;
    }

    public Long getTimeout() {
        return timeout;
    }

    public String getTitle() {
        return title;
    }

    public String getWinnerAvatar() {
        return winnerAvatar;
    }

    public boolean isBegin2v2() {
        return isBegin2v2;
    }

    public boolean isSendLatelyGame() {
        return isSendLatelyGame;
    }

    public void setBegin2v2(boolean begin2v2) {
        isBegin2v2 = begin2v2;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     * Overrides MsgBody.setId, so the id can be assigned through a MsgBody reference whatever the
     * concrete body type is.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public void setIsAutoAccept(int isAutoAccept) {
        this.isAutoAccept = isAutoAccept;
    }

    public void setOrganizeTeamTimeOut(Integer organizeTeamTimeOut) {
        this.organizeTeamTimeOut = organizeTeamTimeOut;
    }

    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setSendLatelyGame(boolean sendLatelyGame) {
        isSendLatelyGame = sendLatelyGame;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSysFlag(int sysFlag) {
        this.sysFlag = sysFlag;
    }

    public void setSysInvite(int sysInvite) {
        this.sysInvite = sysInvite;
    }

    public void setTeamType(Integer teamType) {
        this.teamType = teamType;
    }

    public void setThemeUrl(String themeUrl) {
        this.themeUrl = themeUrl;
    }

    public void setTimeOffset(Long timeOffset) {
        this.timeOffset = timeOffset;
    }

    public void setTimeout(Long timeout) {
        this.timeout = timeout;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWinnerAvatar(String winnerAvatar) {
        this.winnerAvatar = winnerAvatar;
    }
}
