/*
 * A RecyclerView whose own touch handling is switched off. onTouchEvent always returns false, so
 * gestures the list would scroll with fall through to the views beneath it. Only onTouchEvent is
 * overridden, so child rows still get events through normal dispatch. All three constructors
 * funnel into the three-argument super call.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.JvmOverloadsMarker;

@StabilityInferred(parameters = 1)
public final class TouchThroughRecyclerView
        extends RecyclerView {
    public static final int stable = 0;

    @JvmOverloadsMarker
    public TouchThroughRecyclerView(Context context) {
        // Null attributes and style 0 give the default RecyclerView styling.
        this(context, null, 0);
    }

    @JvmOverloadsMarker
    public TouchThroughRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    // Never consumes touches, so they reach the views underneath.
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @JvmOverloadsMarker
    public TouchThroughRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
