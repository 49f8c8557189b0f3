/*
 * Extends FeedModelParent with page texts, followed topics, friend activity and counters for one
 * feed list response.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.util.List;

public class FeedListModel extends FeedModelParent {
    public String emptyMsg;
    public FriendActiveModel friendActive;
    public List<TopicModel> followTags;
    public String msg;
    public String pageTitle;
    public String petFeedText;
    public String toastTip;
    public int feedCount;
    /**
     * Starts at 999 rather than 0. Gson runs this initializer, so a response without the key keeps
     * 999 and can be told apart from an explicit 0.
     */
    public int hasFriendFeeds = 999;
    public int isHaveExpiredFeed;
    public long lastPageFlag;
}
