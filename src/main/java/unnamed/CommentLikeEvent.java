package unnamed;

import com.zalvotec.who.feed.bean.CommentModel;

/**
 * Result of liking or unliking a hot comment: the comment and its new like state. Sent to the
 * hot comment like listeners as well.
 */
public class CommentLikeEvent extends BaseMarker {
    public CommentModel comment;
    public boolean liked;
}
