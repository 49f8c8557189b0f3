/*
 * Counts taps on a view and, CLICK_DELAY milliseconds after each tap, tells the callback whether
 * one tap or two or more arrived in that window.
 */
package com.zalvotec.who.feed.widget;

import android.view.View;

public class DoubleClickListener implements View.OnClickListener {

    public static final int CLICK_DELAY = 200;
    public DoubleClickCallback callback;
    public int clickCount = 0;

    public DoubleClickListener(DoubleClickCallback callback) {
        this.callback = callback;
    }

    public interface DoubleClickCallback {
        void onSingleClick(View view);
        void onDoubleClick(View view);
    }

    @Override
    public void onClick(final View view) {
        clickCount++;
        // clicks within the delay are counted together before dispatching
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (clickCount == 1) {
                    callback.onSingleClick(view);
                } else if (clickCount >= 2) {
                    callback.onDoubleClick(view);
                }
                // Resetting here means the runnables posted by later taps find zero and dispatch
                // nothing, so taps at 0 ms and 150 ms give one double-click call at 200 ms.
                clickCount = 0;
            }
        }, CLICK_DELAY);

    }
}
