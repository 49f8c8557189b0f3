/*
 * Lets the user pull the first child past the top or bottom edge and slides it back on release.
 * onFinishInflate picks the child, and onLayout records its laid-out bounds in originalRect.
 * dispatchTouchEvent checks the edges on DOWN and keeps checking on MOVE until an edge is reached.
 * From then on it shifts the child by half the finger distance, and UP or CANCEL restores
 * originalRect with a translate animation. Without a child, every event goes straight to
 * ScrollView.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 自定义回弹ScrollView
 */
public class ReboundScrollView extends ScrollView {
    public static final String TAG = "ElasticScrollView";

    //拉伸比例，内容移动距离为手指移动距离的一半
    public static final float DRAG_RATIO = 0.5f;
    //回弹動畫時間
    public static final int ANIMATION_DURATION = 300;

    //需要拉伸的子View
    public View contentView;
    //子View的原始位置
    public Rect originalRect = new Rect();
    //子View是否在顶部
    public boolean atTop = false;
    //子View是否在底部
    public boolean atBottom = false;
    //手指触摸Y坐标
    public float touchStartY;
    //是否在拉动
    public boolean isPulling = false;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //判断滚动View是否在顶部
    public final boolean isAtTop() {
        //滚动位置为0，或内容区域底部已在ScrollView可见区域内
        return getScrollY() == 0 || contentView.getHeight() < getHeight() + getScrollY();
    }

    //判断滚动View是否在底部
    public final boolean isAtBottom() {
        //getHeight()：返回ScrollView自身的高度，不包含其子View的高度
        //getScrollY()：返回ScrollView内部的子View滚动时顶端已经超出的距离，初始值为0
        //内容区域子View的高度 <= getHeight() + getScrollY()：內容區域的底部在ScrollView区域内，意味着已经滚到底部

        return contentView.getHeight() <= getHeight() + getScrollY();
    }

    /**
     * Never consumes anything itself: each branch falls through to super, so ScrollView still
     * scrolls and flings on the same events while the child is shifted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no child captured in onFinishInflate, isAtTop and isAtBottom would dereference
        // null, so touches are handed on untouched.
        if (contentView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //在Down事件中就要判断是否到达顶部和底部
                atTop = isAtTop();
                // When the content is shorter than the view, both flags come out true, which
                // enables the third clause of the pull test so the child can be pulled either way.
                atBottom = isAtBottom();
                //保存触摸点坐标
                touchStartY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                //在没有达到顶部或底部时，重新判断是否需要开始拉动
                if (!atTop && !atBottom) {
                    // Re-anchoring the start on every move until an edge is hit measures the pull
                    // from the point where the edge was reached, not from DOWN. Example: the edge
                    // is reached at y=300, then the finger moves to 380, so val is 80.
                    touchStartY = ev.getY();
                    atTop = isAtTop();
                    atBottom = isAtBottom();
                } else {//在已经到达顶部或者底部时，判断滑动距离
                    //滑动距离，正val向下拉动内容，负val向上
                    int val = (int) (ev.getY() - touchStartY);
                    //在顶部向下拉、在底部向上拉，或同时在顶部和底部时才拉伸
                    if (atTop && val > 0 || atBottom && val < 0 || atBottom && atTop) {
                        // Marks that the child has left originalRect, so UP knows it must animate
                        // back.
                        isPulling = true;
                        //根据滑动距离移动布局
                        val = (int) (val * DRAG_RATIO);
                        // The offset is always applied to the saved rect, not the current
                        // position, so it does not build up across moves. Example: val 80 times
                        // 0.5 gives 40, so the child is laid out 40 px below its original top.
                        contentView.layout(originalRect.left, originalRect.top + val, originalRect.right, originalRect.bottom + val);
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //Up时反弹，使用安卓动画移回原始位置
                if (isPulling) {
                    // The deltas are offsets from the restored position: the pulled distance to 0.
                    // Example: top 40 to 0 animates from +40 to 0 over 300 ms.
                    TranslateAnimation ta = new TranslateAnimation(0, 0, contentView.getTop() - originalRect.top, 0);
                    ta.setDuration(ANIMATION_DURATION);
                    // The layout is restored on the next line while the animation only offsets
                    // drawing, so the real bounds are back at once and the visible child slides
                    // from the pulled spot to rest.
                    contentView.startAnimation(ta);
                    //恢复到原始布局位置
                    contentView.layout(originalRect.left, originalRect.top, originalRect.right, originalRect.bottom);

                    // Clearing the flags here forces the next gesture to recheck the edges. They
                    // also get recomputed on the next DOWN anyway.
                    atTop = false;
                    atBottom = false;
                    isPulling = false;
                }
                break;
        }
        // Returns ScrollView's own result for every action, including the ones handled above.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据 XML 生成视图工作完成.该函数在生成视图的最后调用，在所有子视图添加完之后，
     * 即使子类覆盖了 onFinishInflate 方法，也应该调用父类的方法，使该方法得以执行.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // ScrollView hosts a single direct child, so index 0 is the whole scrollable content.
        if (getChildCount() > 0) {
            //读取需添加动画的内容区域view
            contentView = getChildAt(0);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Before inflation completes, or without a child, there is nothing to record.
        if (contentView == null) {
            return;
        }
        //保存内容区域view的形状
        originalRect.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
    }
}
