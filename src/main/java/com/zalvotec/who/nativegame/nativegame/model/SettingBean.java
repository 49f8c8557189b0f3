/*
 * Mutable settings holder for a game room: boolean flags for flower, owner, show-rule, vip and
 * can-quit, plus game type, sub type and room id as strings. It has only a no-argument constructor
 * and plain accessors, so every field stays false or null until it is set.
 */
package com.zalvotec.who.nativegame.nativegame.model;

public class SettingBean {

    private boolean isFlower;
    private boolean isOwner;
    private boolean isShowRule;
    private boolean isVip;
    /**
     * A String here, while IGameCfg.gameSubType() returns an int, so values must be converted when
     * copied between them.
     */
    private String gameSubType;
    private String gameType;
    private boolean canQuit;
    private String roomId;

    public SettingBean() {
    }

    public String getGameSubType() {
        return gameSubType;
    }

    public String getGameType() {
        return gameType;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isCanQuit() {
        return canQuit;
    }

    public boolean isFlower() {
        return isFlower;
    }

    public boolean isOwner() {
        return isOwner;
    }

    public boolean isShowRule() {
        return isShowRule;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCanQuit(boolean canQuit) {
        this.canQuit = canQuit;
    }

    public void setFlower(boolean flower) {
        isFlower = flower;
    }

    public void setGameSubType(String gameSubType) {
        this.gameSubType = gameSubType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setOwner(boolean owner) {
        isOwner = owner;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setShowRule(boolean showRule) {
        isShowRule = showRule;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
