/*
 * A ConstraintLayout the user can drag, kept inside the screen and able to turn taps into clicks
 * on child views. onTouchEvent records where the press started and moves the layout by each move
 * event's offset. On release it calls performClick, but only if the finger never left the touch
 * slop. performClick checks the press point against each registered child's on-screen rectangle
 * and calls that child's listener, at most once per second. The screen size is read once in the
 * constructor and used for every clamp.
 */
package com.zalvotec.who.voiceroom.feature.cultivate;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DensityUtils;

/**
 * 悬浮窗
 */
public final class ConstraintFloatLayout extends ConstraintLayout {
    @NonNull
    public final Map<View, OnClickListener> clickTargets = new LinkedHashMap<>();
    public final int touchSlop;
    public final int screenWidth;
    public final int screenHeight;
    public int lastRawX;
    public int lastRawY;
    public int downRawX;
    public int downRawY;
    public boolean moved;
    /**
     * Starts at 0, so the first click always passes the one-second check.
     */
    public long lastClickTime;

    public ConstraintFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public ConstraintFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
        this.screenWidth = DensityUtils.getScreenWidth(this.getContext());
        this.screenHeight = DensityUtils.getScreenHeight(this.getContext());
    }

    private final double distance(int x, int y) {
        // Straight-line distance; offsets of 3 and 4 give 5.
        return Math.sqrt((double)(x * x + y * y));
    }

    public final void resetTranslation() {
        this.setTranslationX(0.0F);
        this.setTranslationY(0.0F);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The raw action values 0, 1 and 2 are MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        // Other values are ignored, yet the method still returns true, so this view receives the
        // whole gesture.
        switch(event.getAction()) {
            case 0:
                this.downRawX = (int)event.getRawX();
                this.lastRawX = (int)event.getRawX();
                this.downRawY = (int)event.getRawY();
                this.lastRawY = (int)event.getRawY();
                this.moved = false;
                break;
            case 1:
                int rawX = (int)event.getRawX();
                int rawY = (int)event.getRawY();
                // Stays a tap only if the finger never strayed beyond the slop. With a slop of 8,
                // a drag of 20 pixels that comes back to 3 is still not a click, because moved
                // stays true.
                if (this.distance(rawX - this.downRawX, rawY - this.downRawY) < (double)this.touchSlop && !this.moved) {
                    this.performClick();
                }
                break;
            case 2:
                int curX = (int)event.getRawX();
                int curY = (int)event.getRawY();
                int offsetX = curX - this.lastRawX;
                int offsetY = curY - this.lastRawY;
                int distanceX = curX - this.downRawX;
                int distanceY = curY - this.downRawY;
                if (this.distance(distanceX, distanceY) >= (double)this.touchSlop) {
                    this.moved = true;
                }

                // Each move applies only the change since the previous event, so the view follows
                // the finger without jumping to it.
                float x = this.getX() + (float)offsetX;
                float y = this.getY() + (float)offsetY;
                if (x < 0.0F) {
                    x = 0.0F;
                }

                // With a 1080-pixel screen and a 200-pixel-wide view, x is capped at 880 so the
                // right edge stays on screen.
                if (x > (float)(this.screenWidth - this.getWidth())) {
                    x = (float)(this.screenWidth - this.getWidth());
                }

                if (y < 0.0F) {
                    y = 0.0F;
                }

                if (y > (float)(this.screenHeight - this.getHeight())) {
                    y = (float)(this.screenHeight - this.getHeight());
                }

                this.setX(x);
                this.setY(y);
                this.lastRawY = curY;
                this.lastRawX = curX;
        }

        return true;
    }

    @Override
    public boolean performClick() {
        Rect visibleRect = new Rect();

        for (Map.Entry<View, OnClickListener> viewOnClickListenerEntry : this.clickTargets.entrySet()) {
            View view = viewOnClickListenerEntry.getKey();
            OnClickListener listener = viewOnClickListenerEntry.getValue();
            Rect rect = visibleRect;
            view.getGlobalVisibleRect(rect);
            // The test uses the press position, not the release position, in screen coordinates,
            // to match getGlobalVisibleRect.
            if (rect.contains(this.downRawX, this.downRawY)) {
                if (System.currentTimeMillis() - this.lastClickTime >= 1000L) {
                    this.lastClickTime = System.currentTimeMillis();
                    listener.onClick(view);
                }

                // A hit returns true even when the one-second gate blocks the listener, so
                // super.performClick is never reached for taps on a target.
                return true;
            }
        }

        return super.performClick();
    }

    public final void setOnClickListener(@NonNull View view, @NonNull OnClickListener listener) {
        // A view's first listener stays in place, and later registrations for the same view are
        // ignored.
        if (!this.clickTargets.containsKey(view)) {
            this.clickTargets.put(view, listener);
        }

    }
}
