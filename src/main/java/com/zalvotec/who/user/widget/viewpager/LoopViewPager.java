/*
 * ViewPager that can move forward one page every interval milliseconds when its adapter is a
 * LoopVPAdapter. A Handler posts MSG_SCROLL back to itself while autoScrolling is true; touches,
 * detaching and stopAutoScroll clear pending messages, while lifting the finger and reattaching
 * restart the timer. setAdapter links a LoopVPAdapter back to this pager so it can move to the
 * middle page.
 */
package com.zalvotec.who.user.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopViewPager extends ViewPager {
    public static final int MSG_SCROLL = 1;
    public boolean autoScrolling = false;
    public long interval = 4000L;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SCROLL) {
                LoopVPAdapter adapter = getAdapter() != null && getAdapter() instanceof LoopVPAdapter ? (LoopVPAdapter) getAdapter() : null;
                if (adapter != null && LoopViewPager.this.handler != null && autoScrolling) {
                    // The next tick is queued before the page changes, which keeps the cycle
                    // running; the literal 1 equals MSG_SCROLL.
                    LoopViewPager.this.handler.sendEmptyMessageDelayed(1, interval);
                    setCurrentItem(LoopViewPager.this.getCurrentItem() + 1);
                    // On reaching the last page, maxCount - 1, the adapter jumps back to the
                    // middle page so auto-scrolling never runs past the end.
                    if (LoopViewPager.this.getCurrentItem() == adapter.getMaxCount() - 1) {
                        adapter.resetPosition();
                    }
                }
            }
        }
    };

    public void startAutoScroll(long interval) {
        this.interval = interval;
        autoScrolling = true;
        if (this.handler != null) {
            // Clears pending ticks first so repeated calls never stack several timers.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.sendEmptyMessageDelayed(1, interval);
        }
    }

    public void stopAutoScroll() {
        autoScrolling = false;
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only when auto-scrolling was on, since detaching emptied the queue.
        if (this.handler != null && autoScrolling) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.sendEmptyMessageDelayed(MSG_SCROLL, this.interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.getParent() != null) {
            // Stops parent views from intercepting for the whole gesture; up or cancel gives
            // control back.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }
        switch (ev.getAction()) {
            // Any down or move cancels the pending auto-advance so the page doesn't change under
            // the finger.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                if (this.handler != null) {
                    this.handler.removeCallbacksAndMessages(null);
                }
                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (this.handler != null && autoScrolling) {
                    this.handler.removeCallbacksAndMessages(null);
                    this.handler.sendEmptyMessageDelayed(1, this.interval);
                }
                if (this.getParent() != null) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // An exception thrown by ViewPager's touch handling is logged and the event is reported as
        // not handled.
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        // attachPager also moves the pager to the adapter's middle page.
        if (adapter != null && adapter instanceof LoopVPAdapter) {
            ((LoopVPAdapter) adapter).attachPager(this);
        }

    }
}
