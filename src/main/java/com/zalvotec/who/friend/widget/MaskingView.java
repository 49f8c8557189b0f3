/*
 * A plain view that swallows every touch at dispatch: returning true from dispatchTouchEvent skips
 * its own onTouchEvent and listeners and keeps the event from views beneath it.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 蒙层
 */
public class MaskingView extends View {
    public MaskingView(Context context) {
        super(context);
    }

    public MaskingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return true;
    }
}
