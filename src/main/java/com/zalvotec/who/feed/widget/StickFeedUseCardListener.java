/*
 * Positive button of the pinning dialog: calls invokeFollowState with the callback's feed ID and
 * 1, then tracks the use-card event. The which argument is ignored.
 */
package com.zalvotec.who.feed.widget;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

// 使用置顶卡
public class StickFeedUseCardListener implements SystemDialogFragment.ButtonListener {

    public final StickFeedCallback callback;

    public StickFeedUseCardListener(StickFeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        FeedLayout.invokeFollowState(callback.layout, callback.feedId, 1);
        FeedLayout.trackFeedEvent(callback.layout,"use_card","feed_topping_set_card");
    }
}
