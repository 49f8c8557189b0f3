/*
 * Holds a list of RoomListBean entries, each three independent strings with getters and setters.
 * Nothing validates, copies or defaults values, so an unset list or field reads back as null.
 */
package com.zalvotec.who.nativegame.bean;

import java.util.List;

public class FriendRoomInfo {

    /**
     * Stored and returned as the same reference, so a caller that changes the list it got back
     * changes this bean's list too.
     */
    private List<RoomListBean> roomList;

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    public static class RoomListBean {
        private String friendUid;
        private String game;
        private String room;

        public String getFriendUid() {
            return friendUid;
        }

        public String getGame() {
            return game;
        }

        public String getRoom() {
            return room;
        }

        public void setFriendUid(String friendUid) {
            this.friendUid = friendUid;
        }

        public void setGame(String game) {
            this.game = game;
        }

        public void setRoom(String room) {
            this.room = room;
        }
    }
}
