/*
 * Binds FeedModel items into FeedLayout rows and builds each row's comment list by hand. Feed
 * actions, replies and comment long-clicks from a row are passed to three listeners held by the
 * adapter, and those fields are read only when an event fires. addComment appends to a feed's
 * comments and refreshes that row. The last-item getters expose the id and heat of the final feed
 * in the data.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldavia.bean.CommentModel;
import com.beldavia.bean.FeedModel;
import unnamed.DensityUtils;
import com.zalvotec.who.R;
import com.zalvotec.who.listener.OnCommentLongClickListener;
import com.zalvotec.who.widget.CommentContentLayout;
import com.zalvotec.who.widget.FeedLayout;

import java.util.ArrayList;

public class FeedStateAdapter extends BaseAdapter {

    private static final String TAG = "FeedStateAdapter";
    private static final int PADDING_DP = 12;

    private FeedLayout.OnActionListener actionListener;
    private OnReplyListener replyListener;
    private OnCommentLongClickListener longClickListener;
    private boolean topicTagClickEnable = true;
    private int padding;

    {
        padding = DensityUtils.dp2px(getContext(), PADDING_DP);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object o, int position) {
        bindFeed(holder, (FeedModel) o, position);
    }

    @Override
    public int getItemViewLayoutId(int position, Object o) {
        return getFeedLayoutId(position, (FeedModel) o);
    }

    public FeedStateAdapter(Context context) {
        super(context);
    }

    protected void bindFeed(BaseViewHolder holder, final FeedModel feed, final int position) {
        final FeedLayout layout = (FeedLayout) holder.getView(R.id.feed_layout);
        // Every row gets the same source "square" and placement "2" before its data is set.
        layout.setFrom("square");
        layout.setPlaceOfFeed("2");
        layout.setFeedData(feed);
        layout.setTopicTagClickEnable(topicTagClickEnable);
        // onComment, onLike and onShare forward the feed bound to this row, captured as final,
        // while onOptionSelected passes on the model that the layout supplies.
        layout.setOnActionListener(new FeedLayout.OnActionListener() {

            @Override
            public void onComment(FeedModel model) {
                if (actionListener != null) {
                    actionListener.onComment(feed);
                }
            }

            @Override
            public void onLike(FeedModel model) {
                if (actionListener != null) {
                    actionListener.onLike(feed);
                }
            }

            @Override
            public void onShare(FeedModel model) {
                if (actionListener != null) {
                    actionListener.onShare(feed);
                }
            }

            @Override
            public void onOptionSelected(FeedModel model, int operationId) {
                if (actionListener != null) {
                    actionListener.onOptionSelected(model, operationId);
                }
            }
        });

        LinearLayout commentLayout = (LinearLayout) holder.getView(R.id.comment_container_layout);
        // A null or empty comment list hides the container; otherwise the container is rebuilt
        // from scratch.
        if (feed.comments != null && feed.comments.size() > 0) {
            commentLayout.setVisibility(View.VISIBLE);
            // A recycled row still holds the previous feed's comment views, so they are cleared
            // first; without this, comments would pile up on every rebind.
            commentLayout.removeAllViews();
            // When hasMoreComments is true, a hint line is added first, indented by the
            // precomputed padding.
            if (feed.hasMoreComments()) {
                TextView hintView = new TextView(getContext());
                hintView.setText(R.string.feed_more_comment);
                hintView.setTextColor(getContext().getResources().getColor(R.color.color_a3a1b5));
                hintView.setPadding(padding, 0, 0, 0);
                commentLayout.addView(hintView);
            }
            // Each comment view is given its index i. Its long-click is reported with the feed's
            // row position and the feed added, and its reply events likewise gain the feed.
            for (int i = 0; i < feed.comments.size(); i++) {
                CommentContentLayout commentView = new CommentContentLayout(getContext());
                commentView.setCommentPositon(i);
                commentView.setCommentData(feed.comments.get(i));
                commentLayout.addView(commentView);
                commentView.setOnReplyListener(new CommentContentLayout.OnReplyListener() {
                    @Override
                    public void onReply(CommentModel comment) {
                        if (replyListener != null) {
                            replyListener.onReply(feed, comment);
                        }
                    }
                });
                commentView.setOnCommentLongClickListener(new CommentContentLayout.OnCommentLongClickListener() {
                    @Override
                    public void onCommentLongClick(int commentPosition, CommentModel comment) {
                        if (longClickListener != null) {
                            longClickListener.onCommentLongClick(position, feed, commentPosition, comment);
                        }
                    }
                });
            }
        } else {
            commentLayout.setVisibility(View.GONE);
        }
    }

    protected int getFeedLayoutId(int position, FeedModel feed) {
        return R.layout.item_feed;
    }

    /**
     * A null feed is ignored, and a missing comment list is created first. The row is found with
     * mData.indexOf, so if this feed object is not in the data, notifyItemChanged receives -1.
     */
    public void addComment(FeedModel feed, CommentModel comment) {
        if (feed != null) {
            if (feed.comments == null) {
                feed.comments = new ArrayList<>();
            }
            feed.comments.add(comment);
            notifyItemChanged(mData.indexOf(feed));
        }
    }

    /**
     * Both last-item getters read the final element and need non-empty data, since mData.size() -
     * 1 is -1 when there are no items.
     */
    public int getLastItemId() {
        return ((FeedModel) mData.get(mData.size() - 1)).getIdAsInt();
    }

    public int getLastHeat() {
        return ((FeedModel) mData.get(mData.size() - 1)).heat;
    }

    public void setOnActionListener(FeedLayout.OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnReplyListener(OnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setOnCommentLongClickListener(OnCommentLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setTopicTagClickEnable(boolean topicTagClickEnable) {
        this.topicTagClickEnable = topicTagClickEnable;
    }

    /**
     * CommentContentLayout's reply listener reports only the comment; this one also receives the
     * feed that holds it.
     */
    public interface OnReplyListener {

        void onReply(FeedModel feed, CommentModel comment);
    }
}
