/*
 * Text view that turns a quick, nearly still press into a dismiss call on its Dismissable listener
 * and swallows that release; other events go on to EmojiTextView. ACTION_DOWN stores position and
 * time, and ACTION_UP checks them with isTap.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zalvotec.core.widget.EmojiTextView;

import unnamed.Dismissable;

public class QuoteInfoTextText extends EmojiTextView {
    /**
     * Both thresholds are plain numbers: touchSlop in pixels, not scaled by density, and
     * tapTimeout in milliseconds.
     */
    public static final float touchSlop = 10;
    public static final long tapTimeout = 500;
    public Dismissable listener;
    public float downX;
    public float downY;
    public long downTime = 0;

    public QuoteInfoTextText(Context context) {
        super(context);
    }

    public QuoteInfoTextText(Context context,
                             AttributeSet attrs) {
        super(context, attrs);
    }

    public final boolean isTap(float downX,
                               float upX,
                               float downY,
                               float upY) {
        // Elapsed time comes from the downTime field, not a parameter; e.g. a press at (100, 50)
        // released at (106, 48) after 300 ms is a tap, after 600 ms it is not.
        long timeDiff = System.currentTimeMillis() - downTime;
        return Math.abs(downX - upX) <= touchSlop &&
                Math.abs(downY - upY) <= touchSlop &&
                timeDiff < tapTimeout;
    }

    public Dismissable getListener() {
        return listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean retValue;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                if (isTap(downX,
                        upX,
                        downY,
                        upY)) {
                    if (listener != null) {
                        listener.dismiss();
                    }
                    // Returning here keeps the tap's ACTION_UP from reaching super, even when no
                    // listener is set.
                    return true;
                }
                break;
        }

        retValue = super.onTouchEvent(event);
        return retValue;
    }

    public void setListener(Dismissable listener) {
        this.listener = listener;
    }
}
