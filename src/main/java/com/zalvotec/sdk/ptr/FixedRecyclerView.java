/*
 * A RecyclerView that takes over a touch gesture from its children only when the finger has moved
 * past the touch slop along an axis it can scroll. On ACTION_DOWN it records the rounded start
 * point. On ACTION_MOVE it compares the current point with that start point to decide whether to
 * intercept. By default it has a vertical LinearLayoutManager and no overscroll glow.
 */
package com.zalvotec.sdk.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FixedRecyclerView extends RecyclerView {

    public int touchSlop;

    /**
     * These hold the rounded ACTION_DOWN position, which later ACTION_MOVE events are measured
     * against.
     */
    public int downX, downY;

    public FixedRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FixedRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // Without a layout manager the axis checks below cannot be made, so the default handling
        // is used.
        if (getLayoutManager() == null) {
            return super.onInterceptTouchEvent(ev);
        }

        int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                downX = (int) (ev.getX() + 0.5F);
                downY = (int) (ev.getY() + 0.5F);
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) (ev.getX() + 0.5F);
                int moveY = (int) (ev.getY() + 0.5F);

                // Once a scroll is already dragging, the default logic keeps control of the
                // gesture.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    int differenceX = moveX - downX;
                    int differenceY = moveY - downY;

                    boolean moveHor = getLayoutManager().canScrollHorizontally();
                    boolean moveVer = getLayoutManager().canScrollVertically();

                    // If only this axis can scroll, its movement must also be at least as large as
                    // the other axis. If both axes scroll, passing the slop is enough. For
                    // example, a vertical-only list with slop 8 and a move of dx=30, dy=10 fails
                    // the check (10 < 30), so the child keeps the horizontal swipe.
                    boolean needInterceptMoveHor = moveHor && Math.abs(differenceX) > touchSlop && (Math.abs(differenceX) >= Math.abs(differenceY) || moveVer);

                    boolean needInterceptMoveVer = moveVer && Math.abs(differenceY) > touchSlop && (Math.abs(differenceY) >= Math.abs(differenceX) || moveHor);

                    // Because of short-circuit evaluation, super.onInterceptTouchEvent is called
                    // only when one axis passed its check, and interception then also needs super
                    // to agree.
                    return (needInterceptMoveVer || needInterceptMoveHor) && super.onInterceptTouchEvent(ev);
                }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }
}
