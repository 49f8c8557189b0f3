/*
 * A RecyclerView with overscroll effects and the bottom fading edge turned off, which claims every
 * touch that reaches its onTouchEvent.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class InterceptorRecyclerView extends RecyclerView {

    public InterceptorRecyclerView(Context context) {
        super(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public InterceptorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public InterceptorRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        return 0.0F;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Exceptions from RecyclerView's own touch handling are printed and dropped. True is
        // returned either way, so the list keeps the gesture instead of passing it to views
        // behind.
        try {
            super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
