/*
 * Callback that receives a list position together with the affected comment.
 */
package unnamed;

import com.zalvotec.who.feed.bean.CommentModel;

/**
 * 评论长按回调
 */

public interface CommentLongClickListener {
    void onCommentChanged(final int position, final CommentModel comment);
}
