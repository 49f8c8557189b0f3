/*
 * ListView that passes every touch event to an optional listener before normal dispatch, and
 * scrolls to the last item when its height shrinks.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ChatListView extends ListView {
    /**
     * Main-looper handler used to defer the selection until the size change has been handled.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatListView(Context context) {
        this(context, null);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private OnDispatchTouchListener touchListener;

    public void setOnDispatchTouchListener(OnDispatchTouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            // The listener only observes events and cannot consume them, because super's result is
            // always returned.
            touchListener.onDispatchTouch(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // list got shorter (e.g. keyboard shown): keep the last item visible
        if (h < oldh) {
            // Posting defers setSelection until after the current size change and layout pass, so
            // it acts on the new height.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setSelection(getCount() - 1);
                }
            });
        }
    }

    public interface OnDispatchTouchListener {
        public void onDispatchTouch(MotionEvent ev);
    }
}
