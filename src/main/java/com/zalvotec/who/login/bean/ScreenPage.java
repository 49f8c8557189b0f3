/*
 * Holds a list of Strategy entries, each with an image, a jump url, online and offline times and a
 * show type, all kept as unparsed strings with no checks between them.
 */
package com.zalvotec.who.login.bean;

import java.util.List;

public class ScreenPage {
    /**
     * Null until setList is called.
     */
    private List<Strategy> list;
    /**
     * Strategy is an inner class rather than a static one, so each instance needs an enclosing
     * ScreenPage; outside ScreenPage one is created as page.new Strategy().
     */
    public class Strategy {

        private String image;
        private String jumpUrl;
        /**
         * The online and offline times are plain strings, and nothing here compares them or checks
         * their format.
         */
        private String offlineTime;
        private String onlineTime;
        private String showType;

        public String getImage() {
            return image;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getOfflineTime() {
            return offlineTime;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public String getShowType() {
            return showType;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setOfflineTime(String offlineTime) {
            this.offlineTime = offlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }
    }

    public List<Strategy> getList() {
        return list;
    }

    public void setList(List<Strategy> list) {
        this.list = list;
    }
}
