/*
 * Serializable holder for a room's teams: each TeamInfoList carries game details, an ext string
 * map and a userList of members, and each member has an int isMaster flag. roomId and type have
 * getters only, while teamInfoList and isRefresh can also be set.
 */
package com.zalvotec.common.psm.game.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeamInfoListBean implements Serializable {
    private String roomId;
    private List<TeamInfoList> teamInfoList;
    private  int type;
    /**
     * Read through isRefresh() and written through setRefresh(boolean); the setter's name drops
     * the "is" prefix.
     */
    private boolean isRefresh;

    public String getRoomId() {
        return roomId;
    }

    public List<TeamInfoList> getTeamInfoList() {
        return teamInfoList;
    }

    public int getType() {
        return type;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getTeamInfoList().
     */
    public void setTeamInfoList(List<TeamInfoList> teamInfoList) {
        this.teamInfoList = teamInfoList;
    }

    /**
     * Must implement Serializable because TeamInfoListBean holds a List of these, and Java
     * serialization of the outer bean fails with NotSerializableException if any element is not
     * serializable.
     */
    public static class TeamInfoList implements Serializable{
        private String chId;
        /**
         * Free-form string extras; the getter returns the map itself, so changes made by callers
         * change this bean.
         */
        private Map<String, String> ext;
        private String gameDesc;
        private String gameName;
        private String gameType;
        private String groupId;
        private String master;
        private String roomId;
        private String title;
        /**
         * Held as a String rather than a number, so callers must parse it before doing any
         * arithmetic.
         */
        private String totalNum;
        private List<UserList> userList;

        public String getChId() {
            return chId;
        }

        public Map<String, String> getExt() {
            return ext;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameType() {
            return gameType;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getMaster() {
            return master;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getTitle() {
            return title;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public List<UserList> getUserList() {
            return userList;
        }

        public void setChId(String chId) {
            this.chId = chId;
        }

        public void setExt(Map<String, String> ext) {
            this.ext = ext;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMaster(String master) {
            this.master = master;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public void setUserList(List<UserList> userList) {
            this.userList = userList;
        }
    }

    /**
     * Member entry of a team; it is Serializable for the same reason as TeamInfoList, since each
     * team's userList holds these.
     */
    public static class UserList implements Serializable{
        private String avatarUrl;
        /**
         * Int flag rather than boolean; nothing in this class gives meaning to its values.
         */
        private int isMaster;
        private String name;
        private String uid;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public int getIsMaster() {
            return isMaster;
        }

        public String getName() {
            return name;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setIsMaster(int isMaster) {
            this.isMaster = isMaster;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
