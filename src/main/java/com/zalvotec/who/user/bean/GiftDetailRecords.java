package com.zalvotec.who.user.bean;

import java.util.List;

/**
 * One page of the received gift records and the user's ticket count (-1 when not sent).
 */
public class GiftDetailRecords {
    private int wanTicket;
    private List<GiftRecordListBean> giftRecordList;

    public int getWanTicket() {
        return wanTicket;
    }

    public List<GiftRecordListBean> getGiftRecordList() {
        return giftRecordList;
    }

    /**
     * One received gift: who sent it, which gift and how many, when, and the award props that came
     * with it.
     */
    public static class GiftRecordListBean {
        private int id;
        private String icon;
        private String sendUid;
        private String senderName;
        private String name;
        private int count;
        private String time;
        private List<RecvAwardBagBean> recvAwardBag;

        public int getId() {
            return id;
        }

        public String getIcon() {
            return icon;
        }

        public String getSendUid() {
            return sendUid;
        }

        public String getSenderName() {
            return senderName;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getTime() {
            return time;
        }

        public List<RecvAwardBagBean> getRecvAwardBag() {
            return recvAwardBag;
        }

        public static class RecvAwardBagBean {
            private int num;
            private String url;

            public int getNum() {
                return num;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
