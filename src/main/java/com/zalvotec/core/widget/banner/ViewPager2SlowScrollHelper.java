/*
 * Scrolls a ViewPager2 to a page over a chosen duration. A ValueAnimator runs from 0 to the pixel
 * distance, and each update fake-drags the pager by the step since the last one, between
 * beginFakeDrag at start and endFakeDrag at end.
 */
package com.zalvotec.core.widget.banner;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2 按指定时长滚动到某页：在 duration 内用 fake drag 拖过相差的页宽
 */
public class ViewPager2SlowScrollHelper {
    public final ViewPager2 viewPager;
    public final long duration;

    public ViewPager2SlowScrollHelper(ViewPager2 viewPager, long duration) {
        this.viewPager = viewPager;
        this.duration = duration;
    }

    public void scrollToItem(int position) {
        int pageSize = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager.getWidth() : viewPager.getHeight();
        // Not laid out yet: nothing to drag over, the pager's own smooth scroll is used.
        if (pageSize <= 0) {
            viewPager.setCurrentItem(position, true);
            return;
        }
        // Pixel distance across the pages in between: going from item 3 to 5 on a 1080px wide
        // pager gives 2160, and going back gives a negative value.
        int distance = (position - viewPager.getCurrentItem()) * pageSize;
        ValueAnimator animator = ValueAnimator.ofInt(0, distance);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A one-element array, so the lambda can update the value reached so far.
        final int[] dragged = {0};
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            // Only the increment since the last frame is dragged; offsets are negated because
            // content moves opposite to the drag direction.
            viewPager.fakeDragBy(-(value - dragged[0]));
            dragged[0] = value;
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the fake drag lets the pager settle on the page the drag reached.
                viewPager.endFakeDrag();
            }
        });
        animator.start();
    }
}
