/*
 * Holds an int status and a room id through plain getters and setters; status starts at 0 and
 * roomId at null.
 */
package com.zalvotec.who.voiceroom.bean;

public class PublicMessage {

    private int status;
    private String roomId;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
