/*
 * Handles the VIP button of StickFeedCallback's dialog, repeating the no-prop path of
 * StickFeedCallback.onFail. When the payload's openMemberJumpUrl is non-empty it records the
 * "open_membership" pair, saves feed id and page name in SyncStickFeedManager, and navigates
 * there. With an empty URL the tap does nothing.
 */
package com.zalvotec.who.feed.viewbinder;

import android.text.TextUtils;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.feed.bean.StickFeedModel;
import com.zalvotec.who.feed.bean.SyncStickFeedManager;

import unnamed.RouteNavigator;

public class StickMemberOpenListener implements SystemDialogFragment.ButtonListener {

    public final StickFeedCallback stickCallback;

    /**
     * The failure payload captured when the dialog was built; its URL is read only when the button
     * is tapped.
     */
    public final StickFeedModel model;

    public StickMemberOpenListener(StickFeedCallback stickCallback, StickFeedModel model) {
        this.stickCallback = stickCallback;
        this.model = model;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        if (!TextUtils.isEmpty(model.openMemberJumpUrl)) {
            FeedFrameBinder.invokeSetPair(stickCallback.binder, "open_membership", "feed_topping_set_card");
            SyncStickFeedManager.getInstance().setFeedId(stickCallback.feedId);
            SyncStickFeedManager.getInstance().setPageName(stickCallback.binder.getPageName());
            RouteNavigator.navigate(stickCallback.binder.context, model.openMemberJumpUrl);
        }
    }
}
