/*
 * Carries a rule URL and a nested receive-info record: sender id, name and icon, totals, counts
 * already taken, the current user's status and a list of per-grab entries. Every type here is a
 * plain holder with paired getters and setters and no validation, so counts are not checked
 * against each other and any field left unset stays 0 or null. The nesting runs from
 * ReceiveInfoReqBean to ReceiveInfoBean to a list of RobPacketInfoListBean.
 */
package com.zalvotec.who.friend.bean;

import java.util.List;

public class ReceiveInfoReqBean {

    private String ruleUrl;
    /**
     * Null until setReceiveInfo is called; callers should check it before reading nested fields.
     */
    private ReceiveInfoBean receiveInfo;

    public String getRuleUrl() {
        return ruleUrl;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public ReceiveInfoBean getReceiveInfo() {
        return receiveInfo;
    }

    public void setReceiveInfo(ReceiveInfoBean receiveInfo) {
        this.receiveInfo = receiveInfo;
    }

    /**
     * Groups the sender fields, the totals, the counts already taken and the current user's status
     * for one record.
     */
    public static class ReceiveInfoBean {

        /**
         * Kept as an independent int; nothing here ties it to totalPacketNum, so the two are not
         * guaranteed to agree.
         */
        private int alreadyRobPacketNum;
        /**
         * Held as a free-form String; no set of allowed values is enforced here.
         */
        private String awardType;
        private int robNum;
        private String sendUserIconImg;
        private String sendUserId;
        private String sendUserName;
        private int totalNum;
        private int totalPacketNum;
        /**
         * Raw int status; this class attaches no meaning to its values.
         */
        private int userRobStatus;
        /**
         * Null unless set; setRobPacketInfoList keeps the caller's list reference, so later
         * changes to that list show through the getter.
         */
        private List<RobPacketInfoListBean> robPacketInfoList;

        public int getAlreadyRobPacketNum() {
            return alreadyRobPacketNum;
        }

        public void setAlreadyRobPacketNum(int alreadyRobPacketNum) {
            this.alreadyRobPacketNum = alreadyRobPacketNum;
        }

        public String getAwardType() {
            return awardType;
        }

        public void setAwardType(String awardType) {
            this.awardType = awardType;
        }

        public int getRobNum() {
            return robNum;
        }

        public void setRobNum(int robNum) {
            this.robNum = robNum;
        }

        public String getSendUserIconImg() {
            return sendUserIconImg;
        }

        public void setSendUserIconImg(String sendUserIconImg) {
            this.sendUserIconImg = sendUserIconImg;
        }

        public String getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(String sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalPacketNum() {
            return totalPacketNum;
        }

        public void setTotalPacketNum(int totalPacketNum) {
            this.totalPacketNum = totalPacketNum;
        }

        public int getUserRobStatus() {
            return userRobStatus;
        }

        public void setUserRobStatus(int userRobStatus) {
            this.userRobStatus = userRobStatus;
        }

        public List<RobPacketInfoListBean> getRobPacketInfoList() {
            return robPacketInfoList;
        }

        public void setRobPacketInfoList(List<RobPacketInfoListBean> robPacketInfoList) {
            this.robPacketInfoList = robPacketInfoList;
        }

        /**
         * One entry in robPacketInfoList, identifying a participant by uid, name and icon, with
         * that entry's robNum and robTime.
         */
        public static class RobPacketInfoListBean {

            /**
             * Stored as an int rather than a boolean; no helper here turns it into a flag.
             */
            private int bestOfLuck;
            private String iconImg;
            private int robNum;
            /**
             * Kept as a String, so this class does no date parsing or ordering.
             */
            private String robTime;
            private String uid;
            private String userName;

            public int getBestOfLuck() {
                return bestOfLuck;
            }

            public void setBestOfLuck(int bestOfLuck) {
                this.bestOfLuck = bestOfLuck;
            }

            public String getIconImg() {
                return iconImg;
            }

            public void setIconImg(String iconImg) {
                this.iconImg = iconImg;
            }

            public int getRobNum() {
                return robNum;
            }

            public void setRobNum(int robNum) {
                this.robNum = robNum;
            }

            public String getRobTime() {
                return robTime;
            }

            public void setRobTime(String robTime) {
                this.robTime = robTime;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }
        }
    }
}
