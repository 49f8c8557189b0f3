/*
 * Updates the item's status with the binder's stored vote index, then clears the recording flag
 * and resets that index to 0. The reset comes after the update so the update still reads the
 * stored value.
 */
package com.zalvotec.who.feed.viewbinder;

public class RefreshRunnable implements Runnable {
    public final GiftFrameClickListener l;

    public RefreshRunnable(GiftFrameClickListener l) {
        this.l = l;
    }

    @Override
    public void run() {
        FeedFrameBinder.invokeUpdateStatus(l.binder, l.model, FeedFrameBinder.getVoteIndex(l.binder), l.holder);
        FeedFrameBinder.setRecording(l.binder, false);
        FeedFrameBinder.setVoteIndex(l.binder, 0);
    }
}
