/*
 * Shows a list of comments, each bound into a CommentContentLayout inside an item_comment row.
 * Reply and long-click events from each row are relayed to the two listeners held by the adapter.
 * The row callbacks read those fields only when an event fires, so the listeners can be set before
 * or after rows are bound.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;

import com.beldavia.bean.CommentModel;
import com.zalvotec.who.R;
import com.zalvotec.who.listener.OnCommentLongClickListener;
import com.zalvotec.who.widget.CommentContentLayout;

public class FeedDetailAdapter extends BaseAdapter {

    private CommentContentLayout.OnReplyListener replyListener;
    private OnCommentLongClickListener longClickListener;

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object o, int position) {
        bindComment(holder, (CommentModel) o, position);
    }

    @Override
    public int getItemViewLayoutId(int position, Object o) {
        return getCommentLayoutId(position, (CommentModel) o);
    }

    public FeedDetailAdapter(Context context) {
        super(context);
    }

    protected void bindComment(BaseViewHolder holder, CommentModel comment, int position) {
        CommentContentLayout layout = (CommentContentLayout) holder.getView(R.id.comment_layout);
        layout.setCommentPositon(position);
        layout.setCommentData(comment);
        layout.setOnReplyListener(new CommentContentLayout.OnReplyListener() {
            @Override
            public void onReply(CommentModel comment) {
                if (replyListener != null) {
                    replyListener.onReply(comment);
                }
            }
        });
        layout.setOnCommentLongClickListener(new CommentContentLayout.OnCommentLongClickListener() {
            @Override
            public void onCommentLongClick(int position, CommentModel comment) {
                if (longClickListener != null) {
                    // The shared long-click listener also takes a feed position and a feed; no
                    // feed row exists here, so -1 and null fill those arguments and only the
                    // comment position and comment carry data.
                    longClickListener.onCommentLongClick(-1, null, position, comment);
                }
            }
        });
    }

    /**
     * Every comment uses the same layout; a subclass can override this to choose a layout per
     * position or comment.
     */
    protected int getCommentLayoutId(int position, CommentModel comment) {
        return R.layout.item_comment;
    }

    public void setOnReplyListener(CommentContentLayout.OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
