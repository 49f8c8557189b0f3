package unnamed;

import com.zalvotec.who.feed.bean.FeedModel;

/**
 * The delete event the feed lists receive: the feed that was deleted.
 */
public class DeleteFeedModelEvent extends DeleteFeedEvent {
    public FeedModel feedModel;
}
