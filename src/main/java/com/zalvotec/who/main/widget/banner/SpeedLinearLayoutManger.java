/*
 * LinearLayoutManager whose smooth scrolls take a configurable time per pixel. speedFactor starts
 * at 10; when the context is an Activity the constructor sets it to density × 0.06, and
 * applyFastSpeed sets density × 0.1. The scroller divides speedFactor by density, so the density
 * cancels out: 0.06 ms per pixel or 0.1 ms per pixel on any Activity screen, and 10 / density
 * otherwise.
 */
package com.zalvotec.who.main.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义滚动速度的LayoutManager
 */
public class SpeedLinearLayoutManger extends LinearLayoutManager {
    public Context context;
    // 控制滚动速度，越大越慢
    public float speedFactor = 10f;

    public SpeedLinearLayoutManger(Context context) {
        // The one-argument form is horizontal and not reversed.
        this(context, LinearLayoutManager.HORIZONTAL);
    }

    public SpeedLinearLayoutManger(Context context, int orientation) {
        super(context, orientation, false);
        this.context = context;
        applySlowSpeed();
    }

    public void applySlowSpeed() {
        // A context that is not an Activity leaves speedFactor at its current value.
        if (context instanceof Activity) {
            speedFactor = ((Activity) context).getResources().getDisplayMetrics().density * 0.06f;
        }
    }

    public void applyFastSpeed() {
        if (context instanceof Activity) {
            speedFactor = ((Activity) context).getResources().getDisplayMetrics().density * 0.1f;
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        // A new scroller is built for each call, so it reads whatever speedFactor holds at that
        // moment.
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 返回滚动一个像素所需的时间
                return speedFactor / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to this manager so that the scroll direction follows its orientation.
                return SpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
