/*
 * Handles the reply to a request for a comment's option list. A non-empty list is shown in a
 * dialog that uses OptionListAdapter for labels and OptionClickListener for clicks. Both hold this
 * callback to reach the activity and the comment. Failure, an exception or an empty list all fall
 * back to FeedDetailActivity.callShowCommentActionDialog. Report-popup click events are sent
 * through trackClickFrom.
 */
package com.zalvotec.who.feed.activity;

import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.CommonOptListModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.List;

import unnamed.EventReporter;
import unnamed.HttpResultCallback;
import unnamed.NormalDialogBuilder;

public class CommentOptionsCallback extends HttpResultCallback<List<CommonOptListModel>> {
    public final FeedDetailActivity activity;
    public final CommentModel comment;

    public CommentOptionsCallback(FeedDetailActivity activity, CommentModel comment) {
        this.activity = activity;
        this.comment = comment;
    }

    @Override
    public void onFail(int i, String s, List<CommonOptListModel> commonOptListModels) {
        // A failed option request still gives the user the default action dialog for the same
        // comment.
        FeedDetailActivity.callShowCommentActionDialog(activity, comment);
    }

    @Override
    public void onSuccess(List<CommonOptListModel> commonOptListModels, String s) {
        // A null or empty list is treated like a failure, so the user always gets some dialog.
        if (null != commonOptListModels && commonOptListModels.size() > 0) {
            // The adapter and listener receive this callback rather than copies, so they read the
            // same activity and comment fields.
            NormalDialogBuilder.create(activity, activity.getSupportFragmentManager())
                    .setAdapter(new OptionListAdapter(this))
                    .setOnItemClickListener(new OptionClickListener(this))
                    .setItems(commonOptListModels).show();
        } else FeedDetailActivity.callShowCommentActionDialog(activity, comment);
    }

    @Override
    public void onException(Throwable throwable) {
        FeedDetailActivity.callShowCommentActionDialog(activity, comment);
    }

    /**
     * 举报弹框中点击
     */
    public final void sendClickEvent(String name, FeedModel feedModel) {
        // The event map uses fixed page and module names, and feedModel supplies feed_id, so the
        // model must not be null here.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("event_type", "click");
        dataMap.put("page_name", "feed_detail");
        dataMap.put("feed_id", feedModel.id);
        dataMap.put("module_name", "report_popup");
        dataMap.put("button_name", name);
        EventReporter.reportRawClick(dataMap);
    }

    /**
     * 上报举报弹框中的点击
     */
    public static void trackClickFrom(CommentOptionsCallback thiss, String name, FeedModel feedModel) {
        // Static entry point so OptionClickListener can report a click from the callback instance
        // it holds.
        thiss.sendClickEvent(name, feedModel);
    }

}
