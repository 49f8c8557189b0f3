/*
 * Ends a tap-batching window. It sends the taps counted in feedPosition as one rose request, then
 * clears the lock and sets the counter to zero so the next tap starts a new window.
 */
package com.zalvotec.who.feed.widget;

public class GiftResetRunnable implements Runnable {

    public final GiftClickListener listener;


    public GiftResetRunnable(GiftClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        FeedLayout.invokeSendRose(listener.layout, listener.feed, FeedLayout.getFeedPosition(listener.layout));
        FeedLayout.setScrollLocked(listener.layout, false);
        FeedLayout.setFeedPosition(listener.layout, 0);
    }
}
