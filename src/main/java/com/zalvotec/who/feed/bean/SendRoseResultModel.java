/*
 * Holds, at top level, the same four fields as SendFeedGiftModel.RankLikesInfo: a URL, a list of
 * likes, a first-place flag and a strategy id.
 */
package com.zalvotec.who.feed.bean;

import java.io.Serializable;
import java.util.List;

public class SendRoseResultModel implements Serializable {

    public String moyoShowUrl;
    public List<FeedModel.Like> likes;
    public int isRankListFirst;//是否是第一名
    public int giftStrategyId;
}
