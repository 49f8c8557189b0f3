/*
 * Result of sending a gift: a toast text, ranking and likes info, and call data. The call data
 * holds a list of per-sender entries, each with a name, icon, uid and gift count.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class SendFeedGiftModel implements Serializable {

    public String sendToast;
    public RankLikesInfo rankLikesInfo;
    public CallData call;

    public static class RankLikesInfo implements Serializable {
        public String moyoShowUrl;
        public int isRankListFirst;//是否是第一名
        public List<FeedModel.Like> likes;
        public int giftStrategyId;
    }

    public static class CallData implements Serializable {
        /**
         * Refers to the CallList type declared below, whose fields describe one sender each rather
         * than a list.
         */
        public List<SendFeedGiftModel.CallList> callList;

    }

    public static class CallList implements Serializable {
        public String sendName;
        public String sendIcon;
        public String sendUid;
        public int giftCount;
    }
}
