/*
 * Click handler for a dialog of text items offering delete and report on one comment. A matching
 * label sends the API request, composed with the shared schedulers and added to the activity's
 * mCompositeSubscription. The result goes to DeleteCommentDialogCallback or
 * ReportCommentDialogCallback. A report-popup click event is then sent for every click.
 */
package com.zalvotec.who.feed.activity;

import android.text.TextUtils;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.CommentModel;

import java.util.HashMap;

import unnamed.FeedApiClient;
import unnamed.EventReporter;
import unnamed.TrackEventReporter;
import unnamed.DialogItemClickListener;
import unnamed.SchedulerProvider;

public class DeleteOrReportListener implements DialogItemClickListener<String> {
    public final FeedDetailActivity activity;
    public final CommentModel comment;

    public DeleteOrReportListener(FeedDetailActivity activity, CommentModel comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onItemClick(BaseDialogFragment dialog, int itemId, String item) {
        // Stays empty when the item matches neither label, and is still sent as button_name.
        String kind = "";
        if (TextUtils.equals("删除", item)) {
            kind = "delete";
            // The feed id comes from the activity's intent-supplied feedId, while owner, source id
            // and raw type come from feedModel, so feedModel must already be loaded.
            activity.mCompositeSubscription.add(FeedApiClient.getApi().deleteComment(comment.id, activity.feedId,
                            activity.feedModel.uid, activity.feedModel.getSourceId(), activity.feedModel.getFeedRawType(),
                            "feed_detail", activity.source)
                            .compose(SchedulerProvider.applySchedulers())
                            .subscribe(new DeleteCommentDialogCallback(this)));
        } else if (TextUtils.equals("举报", item)) {
            // The feed id, source id and comment id are parsed with Long.parseLong, which throws
            // NumberFormatException for non-numeric text before any request is made.
            kind = "report";
            activity.mCompositeSubscription.add(
                    FeedApiClient.getApi().reportFeedComment(
                            Long.parseLong(activity.feedModel.id),
                            activity.feedModel.uid,
                            comment.uid,
                            Long.parseLong(activity.feedModel.getSourceId()),
                            activity.feedModel.getFeedRawType(),
                            Long.parseLong(comment.id)
                    )
                            .compose(SchedulerProvider.applySchedulers())
                            .subscribe(new ReportCommentDialogCallback(this)));
        }

        // Tracking runs after the branch, so a click is reported even when no request was sent.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("event_type", "click");
        dataMap.put("page_name", "feed_detail");
        dataMap.put("feed_id", activity.feedModel.id);
        dataMap.put("module_name", "report_popup");
        dataMap.put("button_name", kind);
        TrackEventReporter.reportRawClick(dataMap);
    }
}
