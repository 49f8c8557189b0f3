/*
 * Groups the data for a gift panel: the sending user's balances, the selectable quantities, the
 * gifts with their cost and award bags, and three button texts. All nested types implement
 * Serializable, so the graph serializes as a whole as long as the list objects themselves are
 * serializable.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class GiftPanelModel implements Serializable {

    public SendUserBean sendUser;
    public List<GiftSelectNum> giftSelectNumList;
    public List<GiftListBean> giftList;
    public String sendText;
    public String likeText;
    public String callText;

    public static class SendUserBean implements Serializable {
        /**
         * The three balances are longs, so counts beyond the int range still fit.
         */
        public long gold;
        public long diamond;
        public long doudou;
        public String uid;
        public String userName;
    }

    public static class GiftListBean implements Serializable {
        public int giftId;
        public int propId;
        public String name;
        public String icon;
        public String dynamicIcon;
        public int sort;
        public int giftNum;
        public CostBean cost;
        public List<RecvAwardBagBean> recvAwardBag;
        /**
         * Uses the same element type as recvAwardBag, so the send side and the receive side share
         * one shape of type, count, url and gift id.
         */
        public List<RecvAwardBagBean> sendAwardBag;

        public static class CostBean implements Serializable {
            public int type;
            public int num;
        }

        public static class RecvAwardBagBean implements Serializable{
            public int type;
            public int num;
            public String url;
            public int giftId;
        }
    }

    public static class GiftSelectNum implements Serializable {
        /**
         * Pairs a numeric quantity with the name shown for it.
         */
        public int num;
        public String name;
    }
}
