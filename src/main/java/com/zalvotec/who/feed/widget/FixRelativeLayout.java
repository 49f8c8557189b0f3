/*
 * Watches each touch event passing through this layout and, when the finger lifts, classifies the
 * gesture as a swipe up or down for an OnTouchMoveListener. Every event still goes on to the
 * normal dispatch. The down position and a VelocityTracker are kept for one gesture; the tracker
 * is created on the first event and recycled on ACTION_UP or on detach. No swipe is reported while
 * the layout's top edge is at 0 in its parent.
 */
package com.zalvotec.who.feed.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.widget.RelativeLayout;

public class FixRelativeLayout extends RelativeLayout {

    public int downY;
    public int deltaY;
    public static final int SWIPE_THRESHOLD = 50;
    public OnTouchMoveListener touchMoveListener;
    /**
     * Created on demand in dispatchTouchEvent and set to null after recycling, so the next gesture
     * obtains a new one.
     */
    public VelocityTracker velocityTracker;

    public FixRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public FixRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FixRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * 初始化操作
     */
    public void init(Context context) {

    }

    /**
     * 回收 VelocityTracker
     */
    public void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used so the distance does not shift when this layout moves
                // during the gesture.
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Units of 1000 give the velocity in pixels per second. The ACTION_UP branch reads
                // the value computed here.
                velocityTracker.computeCurrentVelocity(1000);
                break;
            case MotionEvent.ACTION_UP:
                int upY = (int) event.getRawY();
                // A positive deltaY means the finger moved down the screen.
                deltaY = upY - downY;
                // Fast path, above 50 px/s: a move longer than SWIPE_THRESHOLD maps directly, with
                // down going to onSwipeDown and up to onSwipeUp. For example, deltaY -80 gives
                // onSwipeUp.
                if (Math.abs((int) velocityTracker.getYVelocity()) > 50) {
                    if (getTop() == 0) {
                        // 当前已经在顶部时，不处理切换事件
                    } else if (Math.abs(deltaY) > SWIPE_THRESHOLD) {//滑动距离小于SWIPE_THRESHOLD，不处理平滑滑动操作
                        if (deltaY > 0) {
                            if (touchMoveListener != null) {
                                touchMoveListener.onSwipeDown();
                            }
                        } else {
                            // Either result of the device-model check leads to onSwipeUp.
                            if ("FRD-AL10".equals(Build.MODEL)) {
                                if (touchMoveListener != null) {
                                    touchMoveListener.onSwipeUp();
                                }
                            } else {
                                if (touchMoveListener != null) {
                                    touchMoveListener.onSwipeUp();
                                }
                            }
                        }
                    }
                } else {
                    if (getTop() == 0) {

                    } else {
                        // Slow path: moves longer than 300 px map the same way as on the fast
                        // path.
                        if (Math.abs(deltaY) > 300) {
                            if (deltaY > 0) {
                                if (touchMoveListener != null) {
                                    touchMoveListener.onSwipeDown();
                                }
                            } else {
                                if (touchMoveListener != null) {
                                    touchMoveListener.onSwipeUp();
                                }
                            }
                        } else if (deltaY > 0) {
                            if (touchMoveListener != null) {
                                touchMoveListener.onSwipeUp();
                            }
                        } else {
                            if (touchMoveListener != null) {
                                touchMoveListener.onSwipeDown();
                            }
                        }
                    }
                }
                // Recycled at the end of each gesture so one gesture's velocity does not carry
                // into the next.
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        // Swipe detection never consumes the event, so children and the normal touch path still
        // receive it.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases the tracker if the view leaves the window in the middle of a gesture.
        recycleVelocityTracker();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnTouchMoveListener(OnTouchMoveListener listener) {
        this.touchMoveListener = listener;
    }

    /**
     * 滑动监听
     */
    public interface OnTouchMoveListener {
        void onSwipeUp();

        void onSwipeDown();
    }

}
