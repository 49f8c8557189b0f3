/*
 * Carries one VIP room entry as five private fields, each with a plain getter and setter. Nothing
 * is checked or derived, so every value reads back exactly as it was set.
 */
package com.zalvotec.common.psm.rooms.bean;

import java.io.Serializable;

public class VipRoomsBean implements Serializable {

    private String source;
    private String uid;
    private String userName;
    private String roomId;
    /**
     * The boolean getter and setter are named isPrettyRoom and setPrettyRoom, following the bean
     * convention of dropping the "is" prefix from the field name. Code that looks up properties by
     * name sees the property as prettyRoom.
     */
    private boolean isPrettyRoom;

    public String getRoomId() {
        return roomId;
    }

    public String getSource() {
        return source;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPrettyRoom() {
        return isPrettyRoom;
    }

    public void setPrettyRoom(boolean prettyRoom) {
        isPrettyRoom = prettyRoom;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
