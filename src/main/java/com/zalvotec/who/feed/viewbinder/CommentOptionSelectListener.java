/*
 * Handles a tap in the comment options dialog according to the option's type: 0 deletes the
 * comment, 1 reports it, and 2 calls the URL carried by the option. Other types do nothing. Each
 * request is added to the shared CompositeSubscription, run through
 * SchedulerProvider2.applySchedulers, and answered by CommentDeleteCallback, CommentReportCallback
 * or CommentListCallback. Those callbacks reach feed, comment and binder back through
 * optionCallback. Types 0 and 1 also record a click event; type 2 does not.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.feed.bean.CommonOptListModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.FeedApiClient;
import unnamed.DialogItemClickListener;
import unnamed.SchedulerProvider2;

public class CommentOptionSelectListener implements DialogItemClickListener<CommonOptListModel> {

    /**
     * The dialog callback holding all shared state; every request and tracking call reads from it.
     */
    public final CommentOptionDialogCallback optionCallback;

    public CommentOptionSelectListener(CommentOptionDialogCallback optionCallback) {
        this.optionCallback = optionCallback;
    }

    @Override
    public void onItemClick(BaseDialogFragment dialogFragment, int position, CommonOptListModel optListModel) {
        // The position argument is the dialog row and is not used; only the option's type selects
        // the action. The report branch converts the feed, source and comment ids with
        // Long.valueOf, so a non-numeric id throws NumberFormatException before any request is
        // sent.
        if (optListModel.type == 0) {
            /* 删除评论 */
            optionCallback.subscription.add(FeedApiClient.getInstance()
                    .deleteComment(optionCallback.comment.id,
                            optionCallback.feed.id,
                            optionCallback.feed.uid,
                            optionCallback.feed.getSourceId(),
                            optionCallback.feed.getFeedRawType(),
                            optionCallback.binder.getPageName(),
                            optionCallback.binder.getFeedSourceName(optionCallback.feed))
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new CommentDeleteCallback(CommentOptionSelectListener.this)));

            /* 上报点击事件 */
            CommentOptionDialogCallback.trackReportClick(optionCallback, "delete", optionCallback.feed);
        } else if (1 == optListModel.type) {
            /* 举报评论 */
            optionCallback.subscription.add(FeedApiClient.getInstance()
                    .reportFeedComment(Long.valueOf(optionCallback.feed.id),
                            optionCallback.feed.uid,
                            optionCallback.comment.uid,
                            Long.valueOf(optionCallback.feed.getSourceId()),
                            optionCallback.feed.getFeedRawType(),
                            Long.valueOf(optionCallback.comment.id))
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new CommentReportCallback(CommentOptionSelectListener.this)));

            /* 上报举报事件 */
            CommentOptionDialogCallback.trackReportClick(optionCallback, "report", optionCallback.feed);
        } else if (2 == optListModel.type) {
            /* 请求选项自带的接口地址 */
            Map<String, Object> blameParam = new HashMap<>();
            // "uid" is the session id taken from the binder, not the feed author's uid, which goes
            // under "feedOwnerId".
            blameParam.put("uid", FeedFrameBinder.getSessionId(optionCallback.binder));
            blameParam.put("feedOwnerId", optionCallback.feed.uid);
            blameParam.put("commentOwnerId", optionCallback.comment.uid);
            // sourceId and sourceType are read from the feed's fields directly, whereas the delete
            // and report branches use getSourceId() and getFeedRawType().
            blameParam.put("sourceId", optionCallback.feed.sourceId);
            blameParam.put("sourceType", optionCallback.feed.sourceType);
            blameParam.put("commentId", optionCallback.comment.id);
            blameParam.put("feedId", optionCallback.feed.id);
            // The "position" key carries the binder's page name, not a list position.
            blameParam.put("position", optionCallback.binder.getPageName());
            // The response goes to CommentListCallback, which toasts the message and broadcasts
            // the refreshed comments.
            optionCallback.subscription.add(FeedApiClient.getInstance()
                    .fetchByUrlJson(optListModel.apiURI, blameParam)
                    .compose(SchedulerProvider2.applySchedulers())
                    .subscribe(new CommentListCallback(CommentOptionSelectListener.this)));
        }
    }
}
