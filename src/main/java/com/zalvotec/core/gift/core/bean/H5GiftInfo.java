/*
 * An immutable value object: all five fields are final, are set once in the constructor and have
 * getters only. It can be shared without copying and passed in serialized form.
 */
package com.zalvotec.core.gift.core.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 发送给H5的礼物信息类
 */
@Keep
public class H5GiftInfo implements Serializable {

    /**
     * 礼物ID
     */
    private final int giftId;

    /**
     * 房间ID
     */
    private final String roomId;

    /**
     * 房主ID
     */
    private final String roomUid;

    /**
     * 玩法ID
     */
    private final int gameTypeId;

    /**
     * 送给多少人
     */
    private final int userCount;

    /**
     * Takes the values in the same order the fields are declared. Null strings are stored as
     * given.
     */
    public H5GiftInfo(int giftId, String roomId, String roomUid, int gameTypeId, int userCount) {
        this.giftId = giftId;
        this.roomId = roomId;
        this.roomUid = roomUid;
        this.gameTypeId = gameTypeId;
        this.userCount = userCount;
    }

    public int getGameTypeId() {
        return gameTypeId;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomUid() {
        return roomUid;
    }

    /**
     * 共送给多少人
     */
    public int getUserCount() {
        return userCount;
    }
}
