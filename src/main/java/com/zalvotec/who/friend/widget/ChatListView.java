/*
 * A ListView that reports every touch event to an optional TouchListener before normal handling,
 * and jumps to its last row whenever its height shrinks. The listener cannot consume events;
 * dispatch always continues to ListView.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class ChatListView extends ListView {

    public Handler handler = new Handler(Looper.getMainLooper());

    public TouchListener touchListener;

    public ChatListView(Context context) {
        this(context, null);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a shrink triggers this. The selection is posted to the main-thread handler so it
        // runs after the current size change completes, using the item count at that later time.
        if (h < oldh) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    setSelection(getCount() - 1);
                }
            });
        }
    }

    public void setOnDispatchTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface TouchListener {
        void dispatchTouchEvent(MotionEvent ev);
    }
}
