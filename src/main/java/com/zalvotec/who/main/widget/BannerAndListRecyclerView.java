/*
 * A RecyclerView that declines to intercept a drag whose current point lies over a banner row,
 * leaving the banner to handle the swipe itself. Every other gesture goes through the normal
 * RecyclerView interception.
 */
package com.zalvotec.who.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.main.adapter.homegame.BannerAndListViewBinder;

/**
 *  @desc  滑动时如果触摸的 Item 是 banner 则不拦截
 *
 */
public class BannerAndListRecyclerView extends RecyclerView {
    public float touchX = 0f;
    public float touchY = 0f;
    public boolean touchIntercepted;

    public BannerAndListRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAndListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAndListRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only move events are inspected; down, up and every other action fall straight through to
        // the default handling at the end.
        if(e.getAction()==MotionEvent.ACTION_MOVE){
            // The coordinates of the last move are kept in the public fields and overwritten on
            // each move.
            touchX = e.getX();
            touchY = e.getY();
            View child = findChildViewUnder(touchX, touchY);
            if(null != child && null != getChildViewHolder(child) && getChildViewHolder(child) instanceof BannerAndListViewBinder.BannerHolder){
                return false;
            }
            return super.onInterceptTouchEvent(e);
        }
        return super.onInterceptTouchEvent(e);

    }

}
