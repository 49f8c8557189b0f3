/*
 * Serializable record of whether a user in a room has left, plus the room they came from. The
 * state code is 1 for leaving and 0 otherwise.
 */
package com.zalvotec.who.voiceroom.feature.video.interact.bean;

import java.io.Serializable;

public class LeaveState implements Serializable {
    private String roomId;
    /**
     * 来源房间
     */
    private String sourceRoomId;
    private int state;
    private String uid;

    /**
     * Turns a boolean into the state code that isLeave reads back: true gives 1, false gives 0.
     */
    public static int exchangeState(boolean isLeave) {
        return isLeave ? 1 : 0;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSourceRoomId() {
        return sourceRoomId;
    }

    public int getState() {
        return state;
    }

    public String getUid() {
        return uid;
    }

    public boolean isLeave() {
        return state == 1;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSourceRoomId(String sourceRoomId) {
        this.sourceRoomId = sourceRoomId;
    }
}
