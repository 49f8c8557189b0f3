/*
 * FrameLayout that lets the user drag any child sideways at half the finger speed. On release, the
 * child animates back to the position given by its left and top margins. Touch events pass through
 * onInterceptTouchEvent and onTouchEvent into dragHelper, and DragCallback decides capture,
 * clamping and release. Release starts a settle animation, which computeScroll advances frame by
 * frame.
 */
package com.zalvotec.core.gift.core.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class OverScrollDecor extends FrameLayout {



    public OverScrollDecor(@NonNull Context context) {
        this(context,null);
    }

    public OverScrollDecor(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollDecor(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Built by a field initializer, which runs after FrameLayout's constructor in the
     * three-argument constructor the others chain to; sensitivity 1.0f keeps the default touch
     * slop.
     */
    public ViewDragHelper dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());

    public static ViewDragHelper getDragHelper(OverScrollDecor decor) {
        return decor.dragHelper;
    }

    public class DragCallback extends ViewDragHelper.Callback{
        /**触摸任意子view都可以拖拽*/
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return true;
        }
        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range is what lets the helper start a horizontal drag once touch slop is
            // passed, even over clickable children.
            return Math.abs(child.getWidth());
        }
        /**控制子view水平移动的距离
         * 第二个参数left：当前view的left点距离parent的左侧距离
         * 第三个参数dx:手指滑动的距离，小于0是向左滑，大于0是向右滑动
         * view实际移动的距离是手指划过距离的一半*/
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Integer division halves the move, e.g. dx = 7 moves the view 3 pixels. Any vertical
            // motion is ignored by clampViewPositionVertical.
            return  (child.getLeft()+ dx/2) ;
        }
        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }
        /**这个是手指松开的瞬间的回调用通知子view拖拽结束的事件*/
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            ViewGroup.LayoutParams layoutParams = releasedChild.getLayoutParams();
            // The cast relies on FrameLayout children carrying FrameLayout.LayoutParams, which
            // extend MarginLayoutParams.
            MarginLayoutParams params= (MarginLayoutParams) layoutParams;
            //相对于父布局左边的距离，和父布局顶部的距离
            getDragHelper(OverScrollDecor.this).smoothSlideViewTo(releasedChild, params.leftMargin, params.topMargin);
            ViewCompat.postInvalidateOnAnimation(OverScrollDecor.this);

        }
    }
    //操作ViewDragHelper进行computeScroll()中的continueSettling(true)
    @Override public void computeScroll() {
        // continueSettling returns true while the child is still moving, so each frame schedules
        // the next until it arrives.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
    //过滤touch事件
    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        //调用ViewDragHelper的shouldInterceptTouchEvent(ev)方法
        try {
            // On any exception the stack trace is printed and the event is not intercepted,
            // leaving it to the children.
            return dragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    @Override public boolean onTouchEvent(MotionEvent event) {
        //调用ViewDragHelper的processTouchEvent(event)方法
        try {
            dragHelper.processTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true claims the gesture so later move and up events also reach the helper.
        return true;
    }
}
