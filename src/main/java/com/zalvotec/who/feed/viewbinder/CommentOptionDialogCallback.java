/*
 * Receives the options fetched for one comment and decides what the user sees. A non-empty list
 * opens a dialog whose rows CommonOptAdapter renders and whose taps go to
 * CommentOptionSelectListener. A null or empty list, a failure or an exception all fall back to
 * FeedFrameBinder.invokeSetCommentState. This instance carries binder, subscription, comment,
 * feed, position and index, and the adapter, the select listener and the later delete, report and
 * list callbacks all read them through it.
 */
package com.zalvotec.who.feed.viewbinder;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.CommonOptListModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import rx.subscriptions.CompositeSubscription;

/**
 * 评论操作选项 回调
 */
public class CommentOptionDialogCallback extends HttpResultCallback<List<CommonOptListModel>> {

    /* 控制器 */
    public final FeedFrameBinder binder;
    /* 订阅者 */
    public final CompositeSubscription subscription;
    /* 评论状态 */
    public final CommentModel comment;
    /**
     * The feed that owns the comment; its id, uid and source are used in every follow-up request.
     */
    public final FeedModel feed;
    /**
     * position and index are passed unchanged to FeedFrameBinder after a fallback or a successful
     * delete.
     */
    public final int position;
    public final int index;

    public CommentOptionDialogCallback(FeedFrameBinder binder,
                                       CompositeSubscription subscription,
                                       CommentModel comment,
                                       FeedModel feed,
                                       int position,
                                       int index) {
        this.binder = binder;
        this.subscription = subscription;
        this.comment = comment;
        this.feed = feed;
        this.position = position;
        this.index = index;
    }

    @Override
    public void onSuccess(List<CommonOptListModel> response, String message) {
        if (response != null
                && response.size() > 0) {
            // The binder's context must be an AppCompatActivity, because it is cast to one to get
            // the fragment manager.
            DialogBuilder.create(binder.context,
                    ((AppCompatActivity) binder.context).getSupportFragmentManager())
                    .setAdapter(new CommonOptAdapter(CommentOptionDialogCallback.this))
                    .setOnItemClickListener(new CommentOptionSelectListener(CommentOptionDialogCallback.this))
                    .setItems(response)
                    .show();
        } else {
            // Uses the same fallback as onFail and onException, so the comment is still handled
            // when no options come back.
            FeedFrameBinder.invokeSetCommentState(binder, index, position, comment, feed);
        }
    }

    @Override
    public void onFail(int statusCode, String msg, List<CommonOptListModel> errorPayload) {
        // A failed options request falls back exactly as an empty option list does.
        FeedFrameBinder.invokeSetCommentState(binder, index, position, comment, feed);
    }

    @Override
    public void onException(Throwable throwable) {
        FeedFrameBinder.invokeSetCommentState(binder, index, position, comment, feed);
    }

    /**
     * A static entry point so CommentOptionSelectListener can trigger the private tracking method.
     */
    public static void trackReportClick(CommentOptionDialogCallback optionCallback, String buttonName, FeedModel feed) {
        optionCallback.trackReportEvent(buttonName, feed);
    }

    private void trackReportEvent(String buttonName, FeedModel feed) {
        // event_type and module_name are fixed; a delete on any page yields button_name "delete"
        // with that page's name and the feed id.
        Map<String, Object> properties = new HashMap<>();
        properties.put("event_type", "click");
        properties.put("page_name", binder.getPageName());
        properties.put("feed_id", feed.id);
        properties.put("module_name", "report_popup");
        properties.put("button_name", buttonName);
        TrackEventReporter.reportRawClick(properties);
    }
}
