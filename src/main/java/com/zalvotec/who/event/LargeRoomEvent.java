/*
 * Holds one room ID string, fixed at construction and read through getRoomId.
 */
package com.zalvotec.who.event;

public class LargeRoomEvent {

    private String roomId; // 房间ID

    public LargeRoomEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
