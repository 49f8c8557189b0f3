/*
 * ScrollView that never accepts touches and keeps its single child at least as tall as the largest
 * height the view has had, scrolling by each height change so content shifts rather than shrinks.
 * onMeasure sizes the child to the view's height minus padding, switching to the remembered
 * maximum after the first resize; onSizeChanged records that maximum, re-measures the child with
 * the width spec stored by onMeasure, and scrolls by the difference.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class NoScrollView extends ScrollView {
    public int childMeasureSpec;
    public int maxChildHeight;
    public boolean isFirstSizeChange = true;
    public boolean hasResized = false;

    public NoScrollView(Context context) {
        super(context);
    }

    public NoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //不处理触摸事件，使ScrollView不可滑动
        return false;
    }

    @Override
    public void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        //使子View高度为ScrollView的高度
        child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            final int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) child.getLayoutParams();
            final int mViewWidth;
            final int mViewHeight;
            // Child margins are counted only when the app targets API 23 or higher.
            if (targetSdkVersion >= Build.VERSION_CODES.M) {
                //内边距之外还要计入子View的外边距
                mViewWidth = getPaddingLeft() + getPaddingRight() + layoutParams1.leftMargin + layoutParams1.rightMargin;
                mViewHeight = getPaddingTop() + getPaddingBottom() + layoutParams1.topMargin + layoutParams1.bottomMargin;
            } else {
                mViewWidth = getPaddingLeft() + getPaddingRight();
                mViewHeight = getPaddingTop() + getPaddingBottom();
            }
            //计算出子View的高度
            int childHeightSize = getMeasuredHeight() - mViewHeight;
            if (hasResized) {
                // After a resize the child never shrinks below the tallest height seen; e.g.
                // maxChildHeight 2000 and a measured 1400 keep it at 2000.
                childHeightSize = Math.max(childHeightSize, maxChildHeight);
            }
            // Stored because onSizeChanged re-measures with it; it stays 0 until onMeasure has run
            // with a child.
            childMeasureSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, mViewWidth, layoutParams1.width);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(childHeightSize, MeasureSpec.EXACTLY);
            child.measure(childMeasureSpec, childHeightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //记录ScrollView出现过的最大高度
        maxChildHeight = Math.max(Math.max(h, oldh), maxChildHeight);
        if (isFirstSizeChange) {
            // The first change is the initial layout from zero, which needs no re-measure.
            isFirstSizeChange = false;
        } else {
            //非首次尺寸变化时
            hasResized = true;
            //发生位置改变时，重新测量子View高度
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
                child.measure(childMeasureSpec, childHeightMeasureSpec);
            }
        }
        //按高度的变化量滚动
        scrollBy(0, oldh - h);
    }
}
