/*
 * Serializable wrapper for a list of online-friend entries. Each entry holds a uid, an int
 * showOnlineStatus value, an icon string and a name.
 */
package com.zalvotec.common.core.protocol.http.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class OnlineStatusBean implements Serializable {

    /**
     * Package-private rather than private, so code in the same package can read and write it
     * directly as well as through the accessors. It is null until set.
     */
    List<OnLineFriendBean> onlineFriends;

    public void setOnlineFriends(List<OnLineFriendBean> onlineFriends) {
        this.onlineFriends = onlineFriends;
    }

    public List<OnLineFriendBean> getOnlineFriends() {
        return onlineFriends;
    }

    /**
     * Static nested class, so entries can be built without an outer instance. It is Serializable
     * because the wrapper's list holds these entries.
     */
    @Keep
    public static class OnLineFriendBean implements Serializable {

        private String uid;
        private int showOnlineStatus;
        private String icon;
        private String name;

        /**
         * The only constructor takes all four fields, so code that builds an entry has to supply
         * every value; the setters can change them later.
         */
        public OnLineFriendBean(String uid, int showOnlineStatus, String icon, String name) {
            this.uid = uid;
            this.showOnlineStatus = showOnlineStatus;
            this.icon = icon;
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getShowOnlineStatus() {
            return showOnlineStatus;
        }

        public String getUid() {
            return uid;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShowOnlineStatus(int showOnlineStatus) {
            this.showOnlineStatus = showOnlineStatus;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

    }

}
