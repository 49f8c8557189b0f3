/*
 * Holds a list of contribution rows. Each row has sender and receiver uids, a sender name and
 * icon, a rank, a count and a ready-made contributeText. Neither class implements Serializable.
 */
package com.zalvotec.who.user.bean;

import java.util.List;

public class MonthContributes {
    /**
     * contributeText : xx为xx贡献了12个魔法币，xx为xx贡献了12个魔法币
     * rank : 1
     * wanTicketCount : 12
     */

    private List<GetContributesBean> getContributes;

    public List<GetContributesBean> getGetContributes() {
        return getContributes;
    }

    public void setGetContributes(List<GetContributesBean> getContributes) {
        this.getContributes = getContributes;
    }

    /**
     * rank and wanTicketCount are ints while the uids are strings. contributeText arrives already
     * composed, so nothing here builds it from the other fields.
     */
    public static class GetContributesBean {
        private String contributeText;
        private int rank;
        private String recvUid;
        private String sendUid;
        private String senderIcon;
        private String senderName;
        private int wanTicketCount;

        public String getContributeText() {
            return contributeText;
        }

        public int getRank() {
            return rank;
        }

        public String getRecvUid() {
            return recvUid;
        }

        public String getSendUid() {
            return sendUid;
        }

        public String getSenderIcon() {
            return senderIcon;
        }

        public String getSenderName() {
            return senderName;
        }

        public int getWanTicketCount() {
            return wanTicketCount;
        }

        public void setContributeText(String contributeText) {
            this.contributeText = contributeText;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setRecvUid(String recvUid) {
            this.recvUid = recvUid;
        }

        public void setSendUid(String sendUid) {
            this.sendUid = sendUid;
        }

        public void setSenderIcon(String senderIcon) {
            this.senderIcon = senderIcon;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public void setWanTicketCount(int wanTicketCount) {
            this.wanTicketCount = wanTicketCount;
        }
    }
}
