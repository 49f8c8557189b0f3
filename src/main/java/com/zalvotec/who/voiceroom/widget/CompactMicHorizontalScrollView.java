/*
 * Horizontal scroll container whose touch scrolling can be switched off and whose drawing is
 * clipped only at the left and right edges. dispatchDraw clips to the scrolled horizontal window
 * but extends the clip one view height above and below, so children may draw outside the vertical
 * bounds. When scrolling is off, both touch handlers return false without passing the event to the
 * scroll logic.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompactMicHorizontalScrollView extends HorizontalScrollView {
    public boolean scrollEnabled = true;

    public CompactMicHorizontalScrollView(@NonNull Context context) {
        this(context, null);
    }

    public CompactMicHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactMicHorizontalScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int state = canvas.save();

        // Clip horizontally to the visible area while letting children draw above and below
        int offset = getScrollX();
        int x = offset;
        // Vertical clip runs from one height above the top to one height below the bottom; for a
        // height of 100 that is -100 to 200.
        int y = -getHeight();
        int w = offset + getWidth();
        int h = getHeight();
        canvas.clipRect(x, y, w, getHeight() + h);

        super.dispatchDraw(canvas);

        // Restores the canvas so the extended clip does not affect later drawing.
        canvas.restoreToCount(state);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With scrolling off, no gesture is intercepted, so touches stay with the children.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
