package unnamed;

import com.zalvotec.common.psm.common.bean.TopicModel;

/**
 * Posted when the user follows or unfollows a topic, so lists showing that topic update its
 * follow state.
 */
public class FeedFollowTopicEvent extends FollowTopicFeedEventBase {
    public TopicModel topic;
    public boolean followed;
}
