/*
 * Holds the details of a friend invitation: game type and subtype, group id and name, room id, the
 * inviter's uid, name, title and avatar, and an int t. Values start as null or 0 and change only
 * through the plain setters, which do no checks. Being Serializable, instances can go through Java
 * serialization, for example as a Bundle's serializable extra.
 */
package com.zalvotec.common.psm.common.event;

import java.io.Serializable;

public class InviteFriendEvent implements Serializable {
    private String gameType;
    /**
     * An int, so an absent group reads as 0 rather than null.
     */
    private int groupId;
    private String groupName;
    private String inviteAvatar;
    private String inviteName;
    private String inviteTitle;
    private String inviteUid;
    private String roomId;
    private String subType;
    /**
     * A plain int like groupId, defaulting to 0; unlike the String fields it is never null.
     */
    private int t;

    public String getGameType() {
        return gameType;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInviteAvatar() {
        return inviteAvatar;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getInviteTitle() {
        return inviteTitle;
    }

    public String getInviteUid() {
        return inviteUid;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSubType() {
        return subType;
    }

    public int getT() {
        return t;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInviteAvatar(String inviteAvatar) {
        this.inviteAvatar = inviteAvatar;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public void setInviteTitle(String inviteTitle) {
        this.inviteTitle = inviteTitle;
    }

    public void setInviteUid(String inviteUid) {
        this.inviteUid = inviteUid;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setT(int t) {
        this.t = t;
    }
}
