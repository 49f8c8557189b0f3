/*
 * A FrameLayout that consumes every touch event reaching its own onTouchEvent and reports
 * ACTION_DOWN and ACTION_UP to an optional TouchUpListener.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 用于捕获用户的按下和抬起事件
 */
public final class HamsterOverLayerView extends FrameLayout {
    @Nullable
    public TouchUpListener touchUpListener;

    public HamsterOverLayerView(@NonNull Context context) {
        this(context, null);
    }

    public HamsterOverLayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HamsterOverLayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public final TouchUpListener getTouchUpListener() {
        return touchUpListener;
    }

    public final void setTouchUpListener(@Nullable TouchUpListener touchUpListener) {
        this.touchUpListener = touchUpListener;
    }

    public interface TouchUpListener {
        boolean onTouchUp(@Nullable MotionEvent event);
        boolean onTouchDown(@Nullable MotionEvent event);
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent event) {
        // getAction() is compared in full, so pointer-down and pointer-up events from extra
        // fingers do not match. The listener's return value is ignored.
        if (event!=null&&event.getAction()==MotionEvent.ACTION_UP) {
            if (touchUpListener != null) {
                touchUpListener.onTouchUp(event);
            }
        }else if (event!=null&&event.getAction()==MotionEvent.ACTION_DOWN){
            if (touchUpListener != null) {
                touchUpListener.onTouchDown(event);
            }
        }
        // Always returning true keeps the gesture here, even with no listener, so views behind
        // this one receive nothing.
        return true;
    }
}
