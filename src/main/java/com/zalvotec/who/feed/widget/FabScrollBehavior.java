/*
 * CoordinatorLayout behavior that slides a FloatingActionButton down out of place while content
 * scrolls forward and back when it scrolls back. It tracks only vertical nested scrolls.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends FloatingActionButton.Behavior {

    public FabScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void showButton(FloatingActionButton button) {
        button.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }

    public final void hideButton(FloatingActionButton button) {
        int fabBottomMargin = ((CoordinatorLayout.LayoutParams) button.getLayoutParams()).bottomMargin;
        // Translates by the button's height plus its bottom margin, e.g. 56px + 16px = 72px, so
        // the whole button moves past its margin.
        int translateY = button.getHeight() + fabBottomMargin;
        button.animate().translationY(translateY).setInterpolator(new LinearInterpolator()).start();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes) {
        // The test is exact equality, so a scroll reporting both axes is not tracked.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // Positive consumed dy hides the button and negative shows it; zero leaves it where it is.
        if (dyConsumed > 0) {
            hideButton(child);
        } else if (dyConsumed < 0) {
            showButton(child);
        }
    }
}
