package unnamed;

import com.zalvotec.who.feed.bean.CommentModel;

/**
 * A comment just posted on a feed (FeedHotCommListActivity), handed to the other open feed screens
 * so they add it to their list without a reload and drop the feed's comment drafts.
 */
public class RefreshFeedEvent extends BaseStub {
    public CommentModel model;
    public String text;
    public CommentModel reply;
    public String audioUrl;
    public int audioLength;
    public int width;
    public int height;
    public String iconImgLarge;
    public String feedId;
}
