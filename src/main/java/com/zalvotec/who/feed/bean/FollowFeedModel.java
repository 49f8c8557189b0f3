/*
 * Follow-feed response adding a message and followed topics to the two FeedModel lists inherited
 * from FeedModelParent.
 */
package com.zalvotec.who.feed.bean;

import com.zalvotec.common.psm.common.bean.TopicModel;

import java.io.Serializable;
import java.util.List;

public class FollowFeedModel extends FeedModelParent implements Serializable {
    public String msg;
    public List<TopicModel> followTags;
}
