/*
 * Wraps a ViewPager, which must be the first child, in an unclipped frame so neighbouring pages
 * show beyond the pager's width, and turns quick taps on those side areas into page changes. The
 * container listens to its own pager. Scroll-state callbacks drive redraws while the pager moves,
 * and page selection raises the current page when overlap is on. Every touch on the container is
 * checked for a tap and then handed to the pager, so drags that start outside the pager still move
 * it.
 */
package com.zalvotec.who.user.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * PagerContainer: A layout that displays a ViewPager with its children that are outside
 * the typical pager bounds.
 */
public class PagerContainer extends FrameLayout implements ViewPager.OnPageChangeListener {

    public ViewPager pager;

    /**
     * True from the first non-idle scroll state until the pager returns to idle; only then does
     * onPageScrolled redraw.
     */
    public boolean scrolling = false;

    public boolean overlapEnabled = false;

    /**
     * Tap-detection state: downX and lastTouchTime are taken on ACTION_DOWN, and tapCandidate is
     * cleared once movement passes 10 dp.
     */
    public float downX;
    public float lastX;
    public long lastTouchTime;
    public boolean tapCandidate;
    public float pagerHalfWidth;
    public float containerHalfWidth;

    public Point center = new Point();


    public PagerContainer(Context context) {
        super(context);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PagerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Lets pages draw outside the container's bounds, using a software layer.
     */
    private void init() {
        setClipChildren(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final float dpToPx(float dp, Context context){
        // Scales by densityDpi over the 160 dpi baseline; at 480 dpi, 10 dp becomes 30 px.
        return (dp * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public ViewPager getViewPager() {
        return pager;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onFinishInflate() {
        // A null first child fails on addOnPageChangeListener, and a non-ViewPager child fails the
        // cast; both surface as IllegalStateException.
        try {
            pager = (ViewPager) getChildAt(0);
            pager.addOnPageChangeListener(this);
        } catch (Exception e) {
            throw new IllegalStateException("The root child of PagerContainer must be a ViewPager");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrolling = state != ViewPager.SCROLL_STATE_IDLE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrolling) {
            // Redraws the container on each scroll step so pages drawn outside the pager's bounds
            // follow the motion.
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (overlapEnabled) {
            // Covers indexes from position minus 2 (not below 0) up to, but not including,
            // position plus 2, capped by the count; for position 5 that is 3, 4, 5 and 6.
            int begin = position >= 2 ? position - 2 : 0;
            pager.getAdapter().startUpdate(pager);
            for (int index = begin; index < pager.getAdapter().getCount() && index < position + 2; index++) {
                Object object = pager.getAdapter().instantiateItem(pager, index);
                if (object instanceof Fragment) {
                    Fragment view = (Fragment) object;
                    if (view.getView() == null) {
                        continue;
                    }
                    if (index == position) {
                        // Elevation 8 on the selected page and 0 on the rest draws the current
                        // page on top where pages overlap.
                        ViewCompat.setElevation(view.getView(), 8.0f);
                    } else {
                        ViewCompat.setElevation(view.getView(), 0.0f);
                    }
                } else {
                    // Non-fragment items must be ViewGroups, or this cast throws
                    // ClassCastException.
                    View view = (ViewGroup) object;
                    if (index == position) {
                        ViewCompat.setElevation(view, 8.0f);
                    } else {
                        ViewCompat.setElevation(view, 0.0f);
                    }
                }
            }
            pager.getAdapter().finishUpdate(pager);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Stores the midpoint; a 1080 by 600 size gives center (540, 300).
        int midPointX = w / 2;
        int midPointY = h / 2;
        center.x = midPointX;
        center.y = midPointY;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        pagerHalfWidth = pager.getWidth() / 2;
        containerHalfWidth = getWidth() / 2;
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchTime = System.currentTimeMillis();
                tapCandidate = true;
                downX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }

            case MotionEvent.ACTION_UP: {
                long duration = System.currentTimeMillis() - lastTouchTime;
                // A tap counts only if it is released within 1000 ms, moved under 10 px, and was
                // not cancelled during ACTION_MOVE.
                if (duration < 1000 && tapCandidate) {
                    lastX = ev.getX();
                    if (Math.abs(lastX - downX) < 10) {
                        int currentPage = pager.getCurrentItem();
                        // With a 1080 px container and a 600 px pager, a tap at x above 840 moves
                        // forward and a tap below 240 moves back; taps over the pager itself
                        // change nothing here.
                        if (lastX > containerHalfWidth + pagerHalfWidth) {
                            if (currentPage < pager.getAdapter().getCount()) {
                                pager.setCurrentItem(currentPage + 1);
                            }
                        } else if (lastX < containerHalfWidth - pagerHalfWidth) {
                            if (currentPage > 0) {
                                pager.setCurrentItem(currentPage - 1);
                            }
                        }
                    }
                }
                return pager.dispatchTouchEvent(ev);
            }
            default: {
                return pager.dispatchTouchEvent(ev);
            }
        }
        // Reached only for ACTION_DOWN and ACTION_MOVE, since the other actions return above.
        if(tapCandidate && Math.abs(ev.getX() - downX) > dpToPx(10f, getContext())){
            tapCandidate = false;
        }
        return pager.dispatchTouchEvent(ev);
    }

    public void setOverlapEnabled(boolean overlapEnabled) {
        this.overlapEnabled = overlapEnabled;
    }
}
