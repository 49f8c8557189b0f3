/*
 * A RecyclerView that keeps the timed auto-scrolling of its parent class but ignores all touch
 * input until canConsumeTouchEvent is set to true, so by default users cannot drag, fling or tap
 * items.
 */
package com.zalvotec.core.widget.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AutoScrollNoTouchEventRecyclerView extends AutoScrollRecyclerView {
  public boolean canConsumeTouchEvent;

    public AutoScrollNoTouchEventRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
    }

    // Touch events are swallowed unless consumption has been enabled.
    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent event) {
        if (!this.canConsumeTouchEvent) {
            // Returning false reports the event as unhandled, so this view takes no part in the
            // gesture and nothing reaches its children.
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    public final boolean getCanConsumeTouchEvent() {
        return this.canConsumeTouchEvent;
    }

    public final void setCanConsumeTouchEvent(boolean canConsumeTouchEvent) {
        this.canConsumeTouchEvent = canConsumeTouchEvent;
    }
}
