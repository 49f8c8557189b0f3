/*
 * Serializable data holder, extending MsgBody, with an id, rid, room id, game text, icon URL, type
 * id, subtype, a free-form sendFrom string and a jump URL. Two public string constants are
 * declared beside the fields. Accessors store and return values unchanged, and all fields stay
 * null until set.
 */
package com.zalvotec.sdk.core.storage.db.dao;

import java.io.Serializable;

/**
 * 游戏邀请
 */

public class MsgBodyGameInvite extends MsgBody implements Serializable {
    /**
     * Nothing in this class compares sendFrom with these constants, and setSendFrom accepts any
     * string.
     */
    public static final String SEND_FROM_LIVE_ROOM = "live_room";
    public static final String SEND_FROM_SYS = "sys_send";

    private Long id;


    private String rid;
    private String roomId;
    private String gameInfoText;
    private String gameIconUrl;
    private String gameTypeId;
    private String gameSubType;
    /**
     * Stored and returned unchanged. Callers comparing it to the constants above should use
     * equals, since it may be null.
     */
    private String sendFrom;
    private String jumpUrl;

    /**
     * A fixed UID keeps earlier streams readable when fields change. Changing it makes them fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 3454042429757762416L;

    public MsgBodyGameInvite() {
    }

    public MsgBodyGameInvite(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow field declaration order, from id through jumpUrl.
     */
    public MsgBodyGameInvite(Long id, String rid, String roomId, String gameInfoText, String gameIconUrl, String gameTypeId, String gameSubType, String sendFrom, String jumpUrl) {
        this.id = id;
        this.rid = rid;
        this.roomId = roomId;
        this.gameInfoText = gameInfoText;
        this.gameIconUrl = gameIconUrl;
        this.gameTypeId = gameTypeId;
        this.gameSubType = gameSubType;
        this.sendFrom = sendFrom;
        this.jumpUrl = jumpUrl;
    }



    public String getGameIconUrl() {
        return gameIconUrl;
    }


    public void setGameIconUrl(String gameIconUrl) {
        this.gameIconUrl = gameIconUrl;
    }


    public String getGameInfoText() {
        return gameInfoText;
    }


    public void setGameInfoText(String gameInfoText) {
        this.gameInfoText = gameInfoText;
    }


    public String getGameSubType() {
        return gameSubType;
    }


    public void setGameSubType(String gameSubType) {
        this.gameSubType = gameSubType;
    }


    public String getGameTypeId() {
        return gameTypeId;
    }


    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }


    public Long getId() {
        return id;
    }


    /**
     * Overrides MsgBody's setter, writing this class's id field.
     */
    @Override
    public void setId(Long id) {
        this.id = id;
    }


    public String getJumpUrl() {
        return jumpUrl;
    }


    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }


    public String getRid() {
        return rid;
    }


    /**
     * Overrides MsgBody's setter, writing this class's rid field.
     */
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }


    public String getRoomId() {
        return roomId;
    }


    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    public String getSendFrom() {
        return sendFrom;
    }


    public void setSendFrom(String sendFrom) {
        this.sendFrom = sendFrom;
    }

}
