/*
 * Page counter overlay for a ViewPager. attachTo adds a white TextView at the bottom center of a
 * FrameLayout, and bindViewPager keeps its text as current page over page count. onScroll and
 * animateHide move the counter by changing its bottom margin. attachTo must run first, since it
 * creates indicatorView. bindViewPager uses that view without a null check, while the movement
 * methods return early when it is null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView implements PageChangeListener {

    public TextView indicatorView;

    /**
     * Margins in pixels. attachTo replaces the defaults of 10 with the value
     * DeviceCompatUtils.dp2px returns for 16. bottomMargin tracks the current offset set by
     * onScroll.
     */
    public int maxBottomMargin = 10;
    public int bottomMargin = 10;

    @Override
    public void bindViewPager(ViewPager viewPager) {
        indicatorView.setVisibility(View.VISIBLE);
        // Without an adapter the indicator is shown, but its text stays unset and no page listener
        // is added.
        if (viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so the first of five pages shows 1/5.
                    String text = (position + 1) + "/" + viewPager.getAdapter().getCount();
                    indicatorView.setText(text);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Sets the text now, because onPageSelected fires only on later page changes.
            String text = (viewPager.getCurrentItem() + 1) + "/" + viewPager.getAdapter().getCount();
            indicatorView.setText(text);
        }
    }

    @Override
    public void animateHide(boolean visible, boolean hideNow) {
        final View v = indicatorView;
        if (v == null) {
            return;
        }
        // With visible false both ends are 0, so the view slides down to the bottom edge. With
        // visible true it goes from the current offset back to the maximum.
        int start = 0;
        int end = 0;
        if (visible) {
            start = bottomMargin;
            end = maxBottomMargin;
        }
        // hideNow hides the view with GONE at once, whatever visible is, and leaves the margin
        // unchanged.
        if (hideNow) {
            v.setVisibility(View.GONE);
            return;
        }
        // The cast needs the view's layout params to be FrameLayout.LayoutParams, which attachTo
        // sets.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
        ValueAnimator yAnim = ValueAnimator.ofInt(start, end);
        yAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int d = (int) animation.getAnimatedValue();
                params.bottomMargin = d;
                indicatorView.setLayoutParams(params);
            }
        });
        yAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        yAnim.setDuration(300).start();
    }

    @Override
    public void onScroll(float aC, float pC) {
        final View v = indicatorView;
        if (v == null) {
            return;
        }
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();

        // The margin drops one pixel for every six units of pC. With a maximum of 48 and pC 60 it
        // becomes 38. Negative pC would raise it, so it is capped at the maximum; large pC can
        // push it below zero.
        bottomMargin = Math.round(maxBottomMargin - pC / 6);
        if (bottomMargin > maxBottomMargin) {
            bottomMargin = maxBottomMargin;
        }
        params.bottomMargin = bottomMargin;
        indicatorView.setLayoutParams(params);
    }

    @Override
    public void attachTo(FrameLayout root) {
        maxBottomMargin = DeviceCompatUtils.dp2px(root.getContext(), 16);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                DeviceCompatUtils.dp2px(root.getContext(), 36));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        layoutParams.bottomMargin = maxBottomMargin;
        indicatorView = new TextView(root.getContext());
        indicatorView.setGravity(Gravity.CENTER_VERTICAL);
        indicatorView.setLayoutParams(layoutParams);
        indicatorView.setTextColor(Color.WHITE);
        indicatorView.setTextSize(16);
        root.addView(indicatorView);
    }

}
