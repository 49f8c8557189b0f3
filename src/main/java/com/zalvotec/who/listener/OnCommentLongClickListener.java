package com.zalvotec.who.listener;

import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

/**
 * Receives long clicks on a comment, with the positions of its feed and of the comment.
 */
public interface OnCommentLongClickListener {

    void onCommentLongClick(int groupPosition, FeedModel feed, int commentPosition, CommentModel comment);

}
