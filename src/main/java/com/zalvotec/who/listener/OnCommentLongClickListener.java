/*
 * Receives a long click on a comment, with its feed, the feed's group position and the comment's
 * position.
 */
package com.zalvotec.who.listener;

import com.beldavia.bean.CommentModel;
import com.beldavia.bean.FeedModel;

public interface OnCommentLongClickListener {

    void onCommentLongClick(int groupPosition, FeedModel feed, int commentPosition, CommentModel comment);

}
