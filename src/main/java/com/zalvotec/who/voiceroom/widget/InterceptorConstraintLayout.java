/*
 * Consumes every touch that reaches it: onTouchEvent runs the normal ConstraintLayout handling but
 * always reports the event as handled. Touches on empty areas therefore stop here and do not reach
 * views behind, and the layout receives the rest of each gesture.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class InterceptorConstraintLayout extends ConstraintLayout {

    public InterceptorConstraintLayout(Context context) {
        super(context);
    }

    public InterceptorConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptorConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}
