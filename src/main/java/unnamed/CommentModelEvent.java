package unnamed;

/**
 * Event sent to ICommentModelListener when a comment's like state changes; the comment itself
 * (com.zalvotec.who.feed.bean.CommentModel) is sent, and listeners cast it back.
 */
public class CommentModelEvent {
}
