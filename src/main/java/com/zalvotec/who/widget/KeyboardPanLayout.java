/*
 * A RelativeLayout that changes how it measures itself while the soft keyboard is open. It
 * compares the window's visible frame with the root view's height and treats a loss of more than a
 * quarter of that height as an open keyboard. While the keyboard is closed it measures normally
 * and saves the parent's measure specs; while the keyboard is open it measures with those saved
 * specs, so the layout keeps its keyboard-closed size instead of shrinking to the resized window.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 键盘弹出推动AdjustResize和上拉SoftInputPan 共享RelativeLayout
 */
public class KeyboardPanLayout extends RelativeLayout {
    /**
     * The root size is captured on the first measure only, before any keyboard opens, and is used
     * later as the full-height reference.
     */
    private int rootWidth = 0;
    private int rootHeight = 0;
    private int savedWidthMeasureSpec;
    private int savedHeightMeasureSpec;
    private Rect visibleFrame = new Rect();


    public KeyboardPanLayout(Context context) {
        super(context);
    }

    public KeyboardPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.getWindowVisibleDisplayFrame(visibleFrame);
        if (rootWidth == 0 && rootHeight == 0) {
            rootWidth = this.getRootView().getWidth();
            rootHeight = this.getRootView().getHeight();
        }

        // Despite its name, heightDiff holds the visible height. For example, with a root height
        // of 1920 and a visible frame of 1000, the loss is 920, which is more than 480 (a quarter
        // of 1920), so the keyboard is treated as shown.
        int heightDiff = visibleFrame.bottom - visibleFrame.top;
        if (rootHeight - heightDiff > rootHeight / 4) {//当前布局与实际布局相差超过1/4，显示键盘
            //显示键盘时使用AdjustResize，这里透传父级Measure
            super.onMeasure(savedWidthMeasureSpec, savedHeightMeasureSpec);
        } else {
            //Adjust_Resixe,记录父级Measure，以在需要SoftInputPan时Layout透传
            savedWidthMeasureSpec = widthMeasureSpec;
            savedHeightMeasureSpec = heightMeasureSpec;
            //关闭键盘使用透传的方式，使用AdjustResize
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
