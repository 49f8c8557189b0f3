/*
 * LinearLayoutManager whose smooth scrolls run at an adjustable speed: speedUp and resetSpeed set
 * a multiplier that the scroller built in smoothScrollToPosition divides into its
 * milliseconds-per-pixel rate. Layout itself is inherited, and the list is never reversed.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SpeedLinearLayoutManager extends LinearLayoutManager {
    /**
     * Static, so changing it alters the speed of every instance.
     */
    public static float baseSpeed = 25;
    public float speedFactor = 1.0f;
    public Context context;

    public SpeedLinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL);
    }

    public SpeedLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        this.context = context;
    }

    public static float getSpeedFactor(SpeedLinearLayoutManager manager) {
        return manager.speedFactor;
    }

    public static float getBaseSpeed() {
        return baseSpeed;
    }


    public void speedUp() {
        speedFactor = 10;
    }

    public void resetSpeed() {
        speedFactor = 1;
    }

    /**
     * 主要是修改这个方法，加入了一个速率因子， 控制速率大小
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            /**
             * 计算滚动每个像素所需的时间，除以速率因子控制速度
             */
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel: at densityDpi 480, 25 / 480 ≈ 0.052 ms, so 1000 px takes
                // about 52 ms at factor 1 and about 5.2 ms after speedUp.
                return getBaseSpeed() / displayMetrics.densityDpi / getSpeedFactor(SpeedLinearLayoutManager.this);
            }

            /**
             * 获取要滚到指定的 item 的矢量
             */
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the layout manager so direction follows its orientation.
                return SpeedLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        //setTargetPosition,表示滚动到该 item 的位置
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
