/*
 * Advances a list one item at a time on a timer. startAutoScroll sets the autoScrolling flag and
 * posts MSG_SCROLL to a main-looper handler. Each message increments position, smooth-scrolls to
 * it and re-posts itself after intervalTime. Window attach, detach and visibility changes cancel
 * or restart that chain, while the flag survives them. release nulls the handler, after which no
 * scrolling can start again.
 */
package com.zalvotec.core.widget.topic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class AutoScrollRecyclerView extends RecyclerView {
    public static final int SCROLL_MODE = 2;
    /**
     * -1 means before the first item, so the first tick moves to 0.
     */
    public int position = -1;

    public boolean autoScrolling;
    public LinearSmoothScroller smoothScroller;
    /**
     * Delay in milliseconds between ticks.
     */
    public long intervalTime = 2500;

    public static final int MSG_SCROLL = 0;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SCROLL:
                    // If any check fails nothing is re-posted, so the chain ends until
                    // postScrollMessage runs again.
                    if (autoScrolling && isAttachedToWindow() && getLayoutManager() != null &&
                            getAdapter() != null && getAdapter().getItemCount() > 0) {
                        position += 1;
                        if (position >= 0) {
                            smoothScroller.setTargetPosition(position);
                            getLayoutManager().startSmoothScroll(smoothScroller);
                        }
                        // The handler may already have been nulled by release.
                        if (handler != null) {
                            handler.sendEmptyMessageDelayed(MSG_SCROLL, intervalTime);
                        }
                    }
                    break;
            }
        }
    };

    public AutoScrollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSmoothScroller(context);
    }

    private void initSmoothScroller(Context context) {
        smoothScroller = new LinearSmoothScroller(context) {

            @Override
            public int getVerticalSnapPreference() {
                // -1 is SNAP_TO_START, so the target item settles aligned to the top edge.
                return -1;
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel, giving 3 ms per dp on any screen. At density 2.0 a 100
                // dp item spans 200 px and takes 200 × 1.5 = 300 ms.
                return 3.0F / displayMetrics.density;
            }
        };
    }

    public void release() {
        if (handler != null) {
            autoScrolling = false;
            handler.removeMessages(MSG_SCROLL);
            handler.removeCallbacksAndMessages(null);
            // Once null, postScrollMessage and the handler guards do nothing, so this view stays
            // stopped.
            handler = null;
            position = -1;
        }
    }

    public void startAutoScroll() {
        autoScrolling = true;
        postScrollMessage();
    }

    public final void postScrollMessage() {
        if (handler != null) {
            if (isAttachedToWindow()) {
                // Clearing first leaves a single pending message, so repeated calls cannot start
                // parallel chains that scroll faster.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessage(MSG_SCROLL);
            }
        }
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        cancelScrollMessage();
    }

    public final void cancelScrollMessage() {
        if (handler != null) {
            handler.removeMessages(MSG_SCROLL);
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoScrolling) {
            postScrollMessage();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the messages are cancelled and autoScrolling stays set, so onAttachedToWindow can
        // resume the loop.
        cancelScrollMessage();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Never claiming a gesture leaves touches to the children.
        return false;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE && autoScrolling) {
            postScrollMessage();
        } else {
            // A window that is not visible, or a stopped scroll, clears pending ticks.
            cancelScrollMessage();
        }
    }

    @SuppressLint("HandlerLeak")
    public void setIntervalTime(long intervalTime) {
        // Resetting position makes the next tick target item 0. The new interval applies from the
        // next re-post.
        this.position = -1;
        this.intervalTime = intervalTime;
    }


}
