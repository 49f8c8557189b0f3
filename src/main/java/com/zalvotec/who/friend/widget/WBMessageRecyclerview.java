/*
 * Caps the list's height to its parent's height. On attach it listens to the parent's layout
 * changes, and whenever the parent's bottom edge moves it stores the parent's new height in
 * parentWidth and requests a layout, so onMeasure can apply the cap. Detaching removes that
 * listener. MOVE and UP touch events are also handed to any registered RecyclerTouchCallbacks.
 */
package com.zalvotec.who.friend.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;

import unnamed.RecyclerTouchCallbacks;

public class WBMessageRecyclerview extends WBRecyclerView {

    public RecyclerTouchCallbacks callbacks;

    /**
     * Zero means no cap; otherwise it holds the parent's bottom minus top.
     */
    public int parentWidth = 0;

    private View layoutRoot;

    private OnLayoutChangeListener layoutListener;

    public WBMessageRecyclerview(@NonNull Context context) {
        super(context);

    }

    public WBMessageRecyclerview(@NonNull Context context, @Nullable AttributeSet atts) {
        super(context, atts);

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        final View rootView = (View) getParent();
        if (rootView != null) {
            layoutRoot = rootView;
            layoutListener = new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Only a change of the bottom edge triggers an update; a parent going from top
                    // 0, bottom 1500 to bottom 1200 stores 1200.
                    if (bottom != oldBottom) {
                        parentWidth = bottom - top;
                        requestLayout();
                    }
                }
            };
            rootView.addOnLayoutChangeListener(layoutListener);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the listener keeps repeated attaches from stacking listeners on the same
        // parent.
        if (layoutRoot != null) {
            layoutRoot.removeOnLayoutChangeListener(layoutListener);
            layoutRoot = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // DOWN is not forwarded, and super still decides interception, so the callbacks observe
        // the gesture without changing how it is routed.
        if (e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_UP) {
            if (callbacks != null) {
                callbacks.dispatchTouch(e);
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (parentWidth > 0) {
            // AT_MOST lets the list be shorter than the parent but never taller.
            heightSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    //设置events监听
    public void setRecyclerViewCallbacks(RecyclerTouchCallbacks callbacks) {
        this.callbacks = callbacks;
    }

}
