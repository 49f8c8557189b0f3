/*
 * Handles the confirm button of the add-friend dialog in three steps: it works out a page name for
 * attribution, sends the add-friend request through FriendService, and, unless skipReport is set,
 * records a tracking event. The request carries an AddFriendCallbackImpl that points back to this
 * listener. That callback reads binder and feed again when the result arrives.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.bean.FeedModel;

import unnamed.TrackEventReporter;

/**
 * 添加好友对话框按钮监听
 */
public class AddFriendDialogListener implements SystemDialogFragment.ButtonListener {

    /* 控制器 */
    public final FeedFrameBinder binder;
    /* FeedModel */
    public final FeedModel feed;

    /**
     * When true, onButtonClick skips only the tracking call; the friend request itself is still
     * sent.
     */
    public final boolean skipReport;

    public AddFriendDialogListener(FeedFrameBinder binder, FeedModel feed, boolean skipReport) {
        this.binder = binder;
        this.feed = feed;
        this.skipReport = skipReport;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        String pageName = binder.getPageName();
        // For group feeds the page name is replaced before the feedType check, so that check sees
        // "momentRecommend_for_newers".
        if (feed.isGroupFeed) {
            pageName = "momentRecommend_for_newers";
        }
        // A positive feedType overrides the name with "tab_find_" plus the type unless the name is
        // "feed_cluster". For example, feedType 3 on page "square" gives "tab_find_3", while
        // "feed_cluster" stays as is. A feedType of 0 or less keeps the name from the earlier
        // steps.
        pageName = (binder.feedType > 0 && !TextUtils.equals("feed_cluster", pageName))
                ? "tab_find_" + binder.feedType : pageName;
        // Both names are sent: the derived pageName and, further down the argument list, the
        // binder's unmodified page name.
        FriendService
                .getInstance()
                .addFriendNewCallback(feed.uid,
                        pageName,
                        "home",
                        "",
                        "0",
                        0,
                        0L,
                        0,
                        binder.feedType + "",
                        binder.tagId, feed.id, binder.getPageName(),
                        new AddFriendCallbackImpl(this));
        if (!skipReport) {
            // Interactive binders report source "feeds" and location "feeds_detail"; all others
            // report "square" and "square_main".
            TrackEventReporter.reportAddFriendDefault(binder.context,
                    FeedFrameBinder.isInteractive(binder) ? "feeds" : "square",
                    feed.uid,
                    "0",
                    FeedFrameBinder.isInteractive(binder) ? "feeds_detail" : "square_main");
        }
    }
}
