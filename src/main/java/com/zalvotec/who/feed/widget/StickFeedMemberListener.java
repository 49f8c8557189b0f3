/*
 * Negative button of the pinning dialog. If the reply carried a membership jump URL, it tracks the
 * event, records the feed ID and page name in SyncStickFeedManager, then navigates to the URL.
 * With an empty URL it does nothing.
 */
package com.zalvotec.who.feed.widget;

import android.text.TextUtils;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;

import unnamed.RouteNavigator;

// 开通会员
public class StickFeedMemberListener implements SystemDialogFragment.ButtonListener {

    public final StickFeedCallback callback;
    public final StickFeedModel model;

    public StickFeedMemberListener(StickFeedCallback callback, StickFeedModel model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        if (!TextUtils.isEmpty(model.openMemberJumpUrl)) {
            FeedLayout.trackFeedEvent(callback.layout,"open_membership","feed_topping_set_card");
            // Stored before navigating, in the same order as the direct membership path in
            // StickFeedCallback.
            SyncStickFeedManager.getInstance().setFeedId(callback.feedId);
            SyncStickFeedManager.getInstance().setPageName("feed_detail");
            RouteNavigator.navigate(callback.layout.getContext(), model.openMemberJumpUrl);
        }
    }
}
