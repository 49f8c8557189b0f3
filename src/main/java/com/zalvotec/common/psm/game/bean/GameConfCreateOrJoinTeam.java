/*
 * Holds the settings for one create-or-join-team action as private fields behind getters and
 * setters, with a ChatInviteGameModel supplied at construction. The constructor sets only that
 * model, so the int fields read 0 and the string fields null until their setters are called.
 */
package com.zalvotec.common.psm.game.bean;

public class GameConfCreateOrJoinTeam {
    private int messageValidType;
    private String ext;

    private int chatType;
    private int gameType;
    private int inviteType;
    private String msgId;
    private String toUid;
    private String teamId;
    private ChatInviteGameModel chatInviteGameModel;

    /**
     * The model is stored as given and has no setter, so it stays fixed for the object's life.
     */
    public GameConfCreateOrJoinTeam(ChatInviteGameModel chatInviteGameModel) {
        this.chatInviteGameModel = chatInviteGameModel;
    }

    public ChatInviteGameModel getChatInviteGameModel() {
        return chatInviteGameModel;
    }

    public int getChatType() {
        return chatType;
    }

    public String getExt() {
        return ext;
    }

    public int getGameType() {
        return gameType;
    }

    public int getInviteType() {
        return inviteType;
    }

    public int getMessageValidType() {
        return messageValidType;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getToUid() {
        return toUid;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public void setMessageValidType(int messageValidType) {
        this.messageValidType = messageValidType;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTeamId(String  teamId) {
        this.teamId = teamId;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }
}
