/*
 * A topic's info with a list of FeedModel feeds, two sequence values (a long seqId and an int
 * lastMaxSeq) and four display texts.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.util.List;

public class TopicDetailData {

    public TopicModel topicInfo;
    public List<FeedModel> feeds;
    public long seqId;
    public int lastMaxSeq;
    public String refreshText;
    public String countText;
    public String bottomText;
    public String readText;
}
