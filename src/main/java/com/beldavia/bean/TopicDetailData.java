/*
 * One topic's details together with its list of feed entries.
 */
package com.beldavia.bean;

import java.util.List;

public class TopicDetailData {
    public TopicModel topicInfo;
    public List<FeedModel> feeds;
}
