/*
 * Fades a floating view in a CoordinatorLayout out while content scrolls and back in once
 * scrolling settles. Movement of the AppBarLayout or any vertical nested scroll that consumes
 * distance calls hide, which fades alpha to 0 over 200 ms and then makes the view invisible. When
 * a nested scroll stops, scheduleHide posts hideRunnable after hideDelay milliseconds, and that
 * runnable calls show, which fades back in over 500 ms. The hidden flag turns repeated hide or
 * show calls into no-ops. hide cancels the pending runnable and the show animator, and show
 * cancels the hide animator.
 */
package com.zalvotec.who.feed.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FeedFloatAlphaBehavior extends CoordinatorLayout.Behavior<View> {
    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;

    public Handler handler = new Handler();
    /**
     * Milliseconds between a nested scroll stopping and the fade-in starting.
     */
    public int hideDelay = 300;

    /**
     * Posted by scheduleHide; running it calls show, which fades the view back in.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            show();

        }
    };

    public FeedFloatAlphaBehavior() {
    }

    public FeedFloatAlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Any nonzero app bar offset hides the view.
        float distance = Math.abs(dependency.getTop());
        targetView = child;
        if (distance > 0) {
            hide();
        }
        return true;
    }

    public boolean hidden = false;

    private void hide() {
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
        if (targetView == null || hidden) {
            return;
        }
        hidden = true;

        if (showAnimator != null) {
            showAnimator.cancel();
        }

        if (hideAnimator == null) {
            // Created once and bound to whatever targetView was at the first hide; later calls
            // reuse it.
            hideAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1, 0).setDuration(200);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // This also runs when show cancels the animator, because Animator.cancel ends
                    // it.
                    targetView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        hideAnimator.start();
    }

    private void scheduleHide() {
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
            handler.postDelayed(hideRunnable, hideDelay);
        }
    }

    private void show() {
        if (targetView == null || !hidden) {
            return;
        }
        hidden = false;
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (showAnimator == null) {
            showAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0, 1).setDuration(500);
        }
        showAnimator.start();
        // Set after the cancel above, whose end callback has just made the view INVISIBLE.
        targetView.setVisibility(View.VISIBLE);
    }

    public int lastConsumedDy;
    public int lastUnconsumedDy;

    public View targetView;

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        if (target instanceof RecyclerView) {
            // Handles the ends of the list. If the last pass consumed nothing and the unconsumed
            // delta changed by less than 10, a list that can't scroll further shows the view at
            // once. It then returns without updating the last values.
            if (lastConsumedDy == 0 && Math.abs(lastUnconsumedDy - dyUnconsumed) < 10) {
                RecyclerView innerScroller = (RecyclerView) target;
                if (!innerScroller.canScrollVertically(1) && dyConsumed == 0 && dyUnconsumed < 50) {
                    show();
                    return;
                } else if (!innerScroller.canScrollVertically(-1) && dyConsumed == 0 && dyUnconsumed > -50) {
                    show();
                    return;
                }
            }
        }
        lastConsumedDy = dyConsumed;
        lastUnconsumedDy = dyUnconsumed;
        targetView = child;
        // Only scrolls that moved content hide the view; passes that consume nothing do not.
        if (dyConsumed != 0) {
            hide();
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Only vertical nested scrolls are followed.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
        if (target instanceof RecyclerView) {
            scheduleHide();
        } else {
            // Matches by simple class name, so only a class named exactly WBRefreshLayout
            // schedules the fade-in, and only when its scroll was touch-driven.
            String s = target.getClass().getSimpleName();
            if (s.equals("WBRefreshLayout")) {
                if (type == ViewCompat.TYPE_TOUCH) {
                    scheduleHide();
                }
            }
        }
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams params) {
        super.onAttachedToLayoutParams(params);
    }
}
