/*
 * Adds one public CommentModel field to the LikeCommEvent type, so a feed comment travels with
 * that event.
 */
package unnamed;

import com.zalvotec.who.feed.bean.CommentModel;

public class CommentHolder extends LikeCommEvent {

    public CommentModel comment;
}
