/*
 * Holds one room ID string, set once in the constructor and read through getRoomId.
 */
package com.zalvotec.who.event;

/**
 * 返回房间
 */

public class BackRoomEvent {

    private String roomId; // 房间ID

    public BackRoomEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
