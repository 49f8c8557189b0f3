/*
 * Blind-date rankings with a popup stay time. Pair ranks are RankInfo entries that hold left and
 * right Info users plus a total and title, while single ranks are a separate list.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

public class BlindHandRankBean implements Serializable {
    public int popUpStayTime;
    public List<RankInfo> pairsRanks;
    /**
     * Unlike pairsRanks, this list holds Info items directly, without a RankInfo wrapper.
     */
    public List<RankInfo.Info> singleRanks;

    public static class RankInfo implements Serializable{
        public int viewType; // 1 unknown 2 cp 3 single
        public String totalValue;
        public int titleLevel;
        public String titleUrl;
        public Info left;
        public Info right;
        public Info singleInfo;

        public static class Info implements Serializable{
            public String uid;
            public String userName;
            public int memberLevel;
            public String value;
            public String avatarUrl;
            public List<HeadDressBean> headDressList;
        }
    }
}
