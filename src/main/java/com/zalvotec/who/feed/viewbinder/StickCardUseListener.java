/*
 * Handles the "use card" button of the dialog StickFeedCallback shows when a stick prop is
 * reported. It calls FeedFrameBinder.invokeSetTextAt with the callback's feed id and 1, then
 * records the "use_card" / "feed_topping_set_card" pair on the binder.
 */
package com.zalvotec.who.feed.viewbinder;

import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;

public class StickCardUseListener implements SystemDialogFragment.ButtonListener {

    public final StickFeedCallback stickCallback;

    public StickCardUseListener(StickFeedCallback stickCallback) {
        this.stickCallback = stickCallback;
    }

    @Override
    public void onButtonClick(SystemDialogFragment dialog, int which) {
        FeedFrameBinder.invokeSetTextAt(stickCallback.binder, stickCallback.feedId, 1);
        FeedFrameBinder.invokeSetPair(stickCallback.binder, "use_card", "feed_topping_set_card");
    }
}
