/*
 * Records where a touch went down and takes over the gesture once the finger has moved vertically
 * far enough, leaving shorter movements to the children and to ScrollView's own interception
 * logic.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 处理ScrollView中子view事件，解决父scrollview拦截消耗子view事件的问题
 * 功能:用来解决多层嵌套引起的滑动冲突问题
 */
public class InterceptorScrollView extends ScrollView {

    public float downX;
    public float downY;

    public InterceptorScrollView(Context context) {
        super(context);
    }

    public InterceptorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates in pixels, so the measured distance is not affected by
                // the scroll view's own scrolling.
                downX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = ev.getRawY();
                float deltaY = Math.abs(moveY - downY);
                /**
                 * 防止点击事件被拦截
                 * 只有当移动距离大于20时，才拦截.防止点击事件被错误拦截
                 * 数值越大,越不容易触发点击事件
                 */
                if (deltaY > 20) {
                    // For example, after a down at raw y 500, a move to 515 (15) falls through to
                    // ScrollView, while a move to 525 (25) is intercepted at once.
                    return true;

                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
