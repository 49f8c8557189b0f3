package unnamed;

import com.zalvotec.common.psm.common.bean.TopicModel;

/**
 * Sent to the follow topic listeners when the user follows or unfollows a topic; shouldRefresh
 * asks the lists to reload.
 */
public class FollowTopicEvent extends FollowTopicEventBase {
    public TopicModel topic;
    public boolean followed;
    public boolean shouldRefresh;
}
