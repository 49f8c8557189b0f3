/*
 * Runs the option picked in the comment options dialog, chosen by item.type. Type 0 deletes the
 * comment. Type 1 reports it. Type 2 posts a parameter map to the server-given item.apiURI and
 * refreshes comments from the reply. Any other type does nothing. Every request reaches the
 * activity and comment through the held CommentOptionsCallback and is added to the activity's
 * mCompositeSubscription.
 */
package com.zalvotec.who.feed.activity;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.CommonOptListModel;

import java.util.HashMap;

import unnamed.FeedApiClient;
import unnamed.DialogItemClickListener;
import unnamed.SchedulerProvider;
import unnamed.UserSession;

public class OptionClickListener implements DialogItemClickListener<CommonOptListModel> {
    public final CommentOptionsCallback commentOptionsCallback;

    public OptionClickListener(CommentOptionsCallback commentOptionsCallback) {
        this.commentOptionsCallback = commentOptionsCallback;
    }

    @Override
    public void onItemClick(BaseDialogFragment dialog, int itemId, CommonOptListModel item) {
        // The delete click is tracked right after subscribing, without waiting for the result.
        // DeleteCommentCallback removes the comment only on success.
        if (item.type == 0) {
            // 删除评论
            commentOptionsCallback.activity.mCompositeSubscription.add(
                    FeedApiClient.getApi().deleteComment(commentOptionsCallback.comment.id,
                            commentOptionsCallback.activity.feedId,
                            commentOptionsCallback.activity.feedModel.uid,
                            commentOptionsCallback.activity.feedModel.getSourceId(),
                            commentOptionsCallback.activity.feedModel.getFeedRawType(),
                            "feed_detail",
                            commentOptionsCallback.activity.source
                    )
                    .compose(SchedulerProvider.applySchedulers())
                    .subscribe(new DeleteCommentCallback(this)));
            // 埋点
            CommentOptionsCallback.trackClickFrom(commentOptionsCallback, "delete", commentOptionsCallback.activity.feedModel);
        } else if (1 == item.type) {

            // 获得feedId
            long feedId = Long.valueOf(commentOptionsCallback.activity.feedModel.id);
            // 获得feedOwnerId
            String feedOwnerId = commentOptionsCallback.activity.feedModel.uid;
            // 获得commentOwnerId
            String commentOwnerId = commentOptionsCallback.comment.uid;
            // 获得sourceId
            long sourceId = Long.valueOf(commentOptionsCallback.activity.feedModel.getSourceId());
            // 获得sourceType
            String sourceType = commentOptionsCallback.activity.feedModel.getFeedRawType();
            // 获得commentId
            long commentId = Long.valueOf(commentOptionsCallback.comment.id);
            // The Long.valueOf calls above throw NumberFormatException for a non-numeric feed id,
            // source id or comment id, so no request and no tracking happen then.
            commentOptionsCallback.activity.mCompositeSubscription.add(
                    FeedApiClient.getApi().reportFeedComment(feedId,
                            feedOwnerId, commentOwnerId, sourceId,
                            sourceType, commentId)
                            .compose(SchedulerProvider.applySchedulers())
                            .subscribe(new ReportCommentCallback(this)));
            // 埋点
            CommentOptionsCallback.trackClickFrom(commentOptionsCallback, "report", commentOptionsCallback.activity.feedModel);
        } else if (2 == item.type) {
            // Unlike the other branches, type 2 reads the raw sourceId and sourceType fields
            // instead of getSourceId() and getFeedRawType(). It sends no click event.
            HashMap<String, Object> dataMap = new HashMap<>();
            // The current user id comes from UserSession, not from the feed or the comment.
            dataMap.put("uid", UserSession.getUid());
            dataMap.put("feedOwnerId", commentOptionsCallback.activity.feedModel.uid);
            dataMap.put("commentOwnerId", commentOptionsCallback.comment.uid);
            dataMap.put("sourceId", commentOptionsCallback.activity.feedModel.sourceId);
            dataMap.put("sourceType", commentOptionsCallback.activity.feedModel.sourceType);
            dataMap.put("commentId", commentOptionsCallback.comment.id);
            dataMap.put("feedId", commentOptionsCallback.activity.feedModel.id);
            // position is always "feed_detail" for this screen.
            dataMap.put("position", "feed_detail");
            // This subscription is added to mCompositeSubscription, so it is released with
            // the activity.
            commentOptionsCallback.activity.mCompositeSubscription.add(
                    FeedApiClient.getApi().fetchByUrlJson(item.apiURI,dataMap).compose(SchedulerProvider.applySchedulers()).subscribe(new RefreshCommentsCallback(this)));
        }
    }

}
