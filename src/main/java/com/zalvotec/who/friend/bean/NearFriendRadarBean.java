/*
 * Holds the nearby-friend radar result as a list of ListBean entries. Each entry gives a user's
 * uid, name, avatar, jump target and two int status flags.
 */
package com.zalvotec.who.friend.bean;

import java.util.List;

public class NearFriendRadarBean {

    private List<ListBean> list;

    /**
     * Returns null when the list was never set; there is no empty-list fallback.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * friendStatus and freeStatus are raw ints with no named values here, and they read 0 when
     * absent.
     */
    public static class ListBean {

        private int    friendStatus;
        private int    freeStatus;
        private String uid;
        private String unifyJump;
        private String iconImg;
        private String username;

        public int getFreeStatus() {
            return freeStatus;
        }

        public int getFriendStatus() {
            return friendStatus;
        }

        public String getIconImg() {
            return iconImg;
        }

        public String getUid() {
            return uid;
        }

        public String getUnifyJump() {
            return unifyJump;
        }

        public String getUsername() {
            return username;
        }

        public void setFreeStatus(int freeStatus) {
            this.freeStatus = freeStatus;
        }

        public void setFriendStatus(int friendStatus) {
            this.friendStatus = friendStatus;
        }

        public void setIconImg(String iconImg) {
            this.iconImg = iconImg;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUnifyJump(String unifyJump) {
            this.unifyJump = unifyJump;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
