/*
 * RelativeLayout base that sets its background to enabledColor or disabledColor according to its
 * enabled state, and keeps redrawing itself while an animation runs.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自定义组件
 */
public class CustomView extends RelativeLayout {
    static final String NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    static final String NAMESPACE_APP = "http://schemas.android.com/apk/res-auto";
    /**
     * Not assigned in this class, so it is 0, fully transparent, until some code sets it.
     */
    int enabledColor;
    final int disabledColor = Color.parseColor("");
    public boolean pressed = false;
    /**
     * True between onAnimationStart and onAnimationEnd; onDraw reads it.
     */
    boolean animating = false;

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setBackgroundColor(enabledColor);
        } else {
            setBackgroundColor(disabledColor);
        }
        // Forces a redraw so the new background shows at once.
        invalidate();
    }




    @Override
    protected void onAnimationStart() {
        super.onAnimationStart();
        animating = true;
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
        animating = false;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Invalidating from onDraw requests another frame each time, so drawing repeats until
        // onAnimationEnd clears animating.
        if (animating) invalidate();//continue animating
    }
}
