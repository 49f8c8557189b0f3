/*
 * Models a group's room list. Each GroupRoomInfo entry describes one game room and its
 * GroupRoomUser members, and RoomStateConfig turns a room's numeric state into a background and
 * text color pair. The list getters replace a null field with a fresh empty list. getTopRoomList
 * treats topIndexList as positions into roomList and picks out the rooms they name. Gson
 * annotations map three JSON keys onto differently named fields.
 */
package com.zalvotec.who.friend.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupRoomListBean {

    /**
     * Stays null when never set or absent from the JSON; getRoomList hides that from callers.
     */
    private List<GroupRoomInfo> roomList;

    /**
     * Holds positions into roomList, not room ids, and its order sets the order of
     * getTopRoomList's result.
     */
    private List<Integer> topIndexList;

    /**
     * The empty list returned for a null field is not stored, so adding to it leaves this bean
     * unchanged; call setRoomList to keep items.
     */
    @NonNull
    public List<GroupRoomInfo> getRoomList() {
        return roomList == null ? new ArrayList<>() : roomList;
    }

    /**
     * Same null handling as getRoomList: a fresh empty list that is not kept.
     */
    public List<Integer> getTopIndexList() {
        return topIndexList == null ? new ArrayList<>() : topIndexList;
    }

    /**
     * Walks topIndexList in order and copies each room whose index is below the room count. An
     * out-of-range index is skipped, and a repeated index adds that room again. Example: with
     * three rooms, indexes [2, 0, 5] give room 2 and then room 0.
     */
    public List<GroupRoomInfo> getTopRoomList() {
        List<GroupRoomInfo> topRoomList = new ArrayList<>();
        // The getters only guard the two emptiness checks; once both pass, both fields are known
        // to be non-null and are read directly.
        if (!getTopIndexList().isEmpty() && !getRoomList().isEmpty()) {
            int size = roomList.size();
            for (Integer index : topIndexList) {
                if (index < size) {
                    topRoomList.add(roomList.get(index));
                }
            }
        }
        return topRoomList;
    }

    public void setRoomList(
            List<GroupRoomInfo> roomList) {
        this.roomList = roomList;
    }

    public void setTopIndexList(
            List<Integer> topIndexList) {
        this.topIndexList = topIndexList;
    }

    /**
     * One room entry; its getters return fields as stored, with no null defaults.
     */
    public static class GroupRoomInfo {

        private int canManage;
        private String btnText;
        /**
         * Gson reads the JSON key gameType into gameTypeId; appName and appIcon below map the same
         * way onto gameName and gameIcon.
         */
        @SerializedName(value = "gameType")
        private String gameTypeId;
        private String roomId;
        private String roomClaim;
        private String roomStateStr;
        private String gameSubType;
        private String btnUrl;
        private int sessionCnt;
        @SerializedName(value = "appName")
        private String gameName;
        private String sessionAlias;
        private int roomUserCnt;
        private int roomState;
        private List<GroupRoomUser> userList;
        @SerializedName(value = "appIcon")
        private String gameIcon;

        public String getBtnText() {
            return btnText;
        }

        public String getBtnUrl() {
            return btnUrl;
        }

        public int getCanManage() {
            return canManage;
        }

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameSubType() {
            return gameSubType;
        }

        public String getGameTypeId() {
            return gameTypeId;
        }

        public String getRoomClaim() {
            return roomClaim;
        }

        public String getRoomId() {
            return roomId;
        }

        public int getRoomState() {
            return roomState;
        }

        /**
         * Maps the raw state through fixed cases: 1 gives PREPARING, 2 gives GAMING, and 0 or any
         * other value falls back to INIT.
         */
        public RoomStateConfig getRoomStateConfig() {
            switch (roomState) {
                case 1:
                    return RoomStateConfig.PREPARING;
                case 2:
                    return RoomStateConfig.GAMING;
                default:
                    return RoomStateConfig.INIT;
            }
        }

        public String getRoomStateStr() {
            return roomStateStr;
        }

        public int getRoomUserCnt() {
            return roomUserCnt;
        }

        public String getSessionAlias() {
            return sessionAlias;
        }

        public int getSessionCnt() {
            return sessionCnt;
        }

        /**
         * Unlike the outer list getters, this can return null.
         */
        public List<GroupRoomUser> getUserList() {
            return userList;
        }

        public void setBtnText(String btnText) {
            this.btnText = btnText;
        }

        public void setBtnUrl(String btnUrl) {
            this.btnUrl = btnUrl;
        }

        public void setCanManage(int canManage) {
            this.canManage = canManage;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameSubType(String gameSubType) {
            this.gameSubType = gameSubType;
        }

        public void setGameTypeId(String gameTypeId) {
            this.gameTypeId = gameTypeId;
        }

        public void setRoomClaim(String roomClaim) {
            this.roomClaim = roomClaim;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setRoomState(int roomState) {
            this.roomState = roomState;
        }

        public void setRoomStateStr(String roomStateStr) {
            this.roomStateStr = roomStateStr;
        }

        public void setRoomUserCnt(int roomUserCnt) {
            this.roomUserCnt = roomUserCnt;
        }

        public void setSessionAlias(String sessionAlias) {
            this.sessionAlias = sessionAlias;
        }

        public void setSessionCnt(int sessionCnt) {
            this.sessionCnt = sessionCnt;
        }

        public void setUserList(
                List<GroupRoomUser> userList) {
            this.userList = userList;
        }
    }

    public static class GroupRoomUser {

        private String icon;
        private String uid;
        private String gender;
        private String name;

        public String getGender() {
            return gender;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Each constant pairs an id, matching the roomState values in getRoomStateConfig, with
     * background and text color strings. That switch uses literal numbers, not getId, so keep both
     * in step when adding a state.
     */
    public enum RoomStateConfig {
        /**
         * INIT and PREPARING backgrounds reuse their text color's RGB digits behind a 1A alpha
         * prefix. GAMING's background and text use different RGB digits, and PREPARING's text
         * color has no alpha pair.
         */
        INIT(0, "#1A397AF6", "#FF397AF6"),
        PREPARING(1, "#1A21DB9E", "#21DB9E"),
        GAMING(2, "#1AFDF106", "#FFFFB000");

        private final int id;

        private final String bgColor;
        private final String textColor;

        RoomStateConfig(int id, String bgColor, String textColor) {
            this.id = id;
            this.bgColor = bgColor;
            this.textColor = textColor;
        }

        public String getBgColor() {
            return bgColor;
        }

        public int getId() {
            return id;
        }

        public String getTextColor() {
            return textColor;
        }
    }
}
