/*
 * Event that carries a feed's like state. fromFeedModel copies the id, like flag, like count and
 * public flag from a FeedModel and leaves extra at 0 and pending at false.
 */
package unnamed;

import com.zalvotec.who.feed.bean.FeedModel;

public class LikeFeedEvent extends LikeFeedEventBase {
    public int extra;
    public String publicFlag;
    public boolean pending = false;


    public static LikeFeedEvent fromFeedModel(FeedModel feedModel){
         LikeFeedEvent likeFeedEvent = new LikeFeedEvent();
        likeFeedEvent.feedId = feedModel.id;
        likeFeedEvent.likeFlag = feedModel.likeFlag;
        likeFeedEvent.likeCount = feedModel.likeCount;
        likeFeedEvent.publicFlag = feedModel.isPublic;
        return likeFeedEvent;
    }
}
