/*
 * Adds swipe-back to FragmentActivity by watching every touch in dispatchTouchEvent. A gesture is
 * tracked only when it starts within EDGE_DP of the left edge. Tracking stops once the move is
 * mostly vertical and beyond touch slop. On release, a rightward move of more than a third of the
 * window width finishes the activity.
 */
package com.beldavia;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 可以右滑返回的页面：从屏幕左边缘按下、向右拖过屏幕宽度的三分之一后松手，页面关闭；
 * 不需要右滑返回的页面让 isSupportSwipeBack 返回 false
 */
public class SlidingBaseActivity extends FragmentActivity {

    private static final int EDGE_DP = 20;

    private boolean trackingSwipe;
    private float downX;
    private float downY;

    /**
     * Subclasses override this to return false, which turns off all tracking below.
     */
    protected boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isSupportSwipeBack()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // With density 2, a press counts only when it lands within 40 px of the left
                    // edge.
                    trackingSwipe = downX <= EDGE_DP * getResources().getDisplayMetrics().density;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 竖着滑得比横着多的不算右滑返回
                    if (trackingSwipe && Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)
                            && Math.abs(ev.getY() - downY) > ViewConfiguration.get(this).getScaledTouchSlop()) {
                        trackingSwipe = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // For a 1080 px wide window, the finger must end more than 360 px right of
                    // where it went down.
                    if (trackingSwipe && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                        trackingSwipe = false;
                        finish();
                        // The finishing up event is consumed and is not passed on to the views.
                        return true;
                    }
                    trackingSwipe = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    trackingSwipe = false;
                    break;
                default:
                    break;
            }
        }
        // Every other event goes on to super, tracked or not, so child views still receive
        // touches.
        return super.dispatchTouchEvent(ev);
    }
}
