package com.zalvotec.openplatform.bridge.friend.bean;

import androidx.annotation.Keep;

/**
 * The invite_friend bridge request: the room to invite friends to, parsed from the event JSON
 * (InviteFriendHandler) or copied from the open-platform message (OpInviteFriendHandler).
 * type 1 joins the room through the server first.
 */
@Keep
public class InviteFriendModel {

    public int type;
    public String roomId;
    public String gameType;
    public String subType;
    public int isRoomFollower;
    public int isRoomOwner;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public int getIsRoomFollower() {
        return isRoomFollower;
    }

    public void setIsRoomFollower(int isRoomFollower) {
        this.isRoomFollower = isRoomFollower;
    }

    public int getIsRoomOwner() {
        return isRoomOwner;
    }

    public void setIsRoomOwner(int isRoomOwner) {
        this.isRoomOwner = isRoomOwner;
    }
}
