/*
 * Handles a tap in a comment menu whose items are plain strings. The label "删除" deletes the
 * comment and "举报" reports it, each through FeedApiClient with the request added to the shared
 * subscription and answered by FeedDeleteCallback or FeedReportCallback. Unlike
 * CommentOptionSelectListener it matches on label text rather than on option type. On delete it
 * sends the fixed page name "feed_detail" with binder.feedPageName. It records a click event for
 * every tap.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.CommentModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.FeedApiClient;
import unnamed.TrackEventReporter;
import unnamed.DialogItemClickListener;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;

/**
 * 评论操作 点击事件
 */
public class FeedOptionSelectListener implements DialogItemClickListener<String> {

    /* 控制器 */
    public final FeedFrameBinder binder;
    /* 订阅者 */
    public final CompositeSubscription subscription;
    /* 评论状态 */
    public final CommentModel comment;
    /**
     * The feed owning the comment; its ids are sent with both delete and report.
     */
    public final FeedModel feed;
    /**
     * Read by FeedDeleteCallback and handed on to FeedFrameBinder together with index.
     */
    public final int position;
    public final int index;

    public FeedOptionSelectListener(FeedFrameBinder binder,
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
    public void onItemClick(BaseDialogFragment dialogFragment, int position, String content) {
        // This stays empty unless one of the two labels matches, so a tap on any other label still
        // sends a tracking event with an empty button_name.
        String reportType = "";
        if (TextUtils.equals("删除", content)) {
            reportType = "delete";
            /* 删除评论 */
            subscription.add(FeedApiClient.getInstance()
                    .deleteComment(comment.id,
                            feed.id,
                            feed.uid,
                            feed.getSourceId(),
                            feed.getFeedRawType(),
                            "feed_detail",
                            binder.feedPageName)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new FeedDeleteCallback(FeedOptionSelectListener.this)));
        } else if (TextUtils.equals("举报", content)) {
            // Long.parseLong is applied to the feed, source and comment ids, so a non-numeric id
            // throws before the request and before tracking.
            reportType = "report";
            /* 举报评论 */
            subscription.add(FeedApiClient.getInstance()
                    .reportFeedComment(Long.parseLong(feed.id),
                            feed.uid,
                            comment.uid,
                            Long.parseLong(feed.getSourceId()),
                            feed.getFeedRawType(),
                            Long.parseLong(comment.id))
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new FeedReportCallback(FeedOptionSelectListener.this)));
        }

        /* 上报点击事件 */
        Map<String, Object> properties = new HashMap<>();
        // These are the same keys that CommentOptionDialogCallback.trackReportEvent builds; for
        // example, "删除" yields button_name "delete".
        properties.put("event_type", "click");
        properties.put("page_name", binder.getPageName());
        properties.put("feed_id", feed.id);
        properties.put("module_name", "report_popup");
        properties.put("button_name", reportType);
        TrackEventReporter.reportRawClick(properties);
    }
}
