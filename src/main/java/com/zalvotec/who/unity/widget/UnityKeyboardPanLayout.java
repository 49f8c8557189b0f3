/*
 * Keeps a portrait layout from shrinking when the soft keyboard takes window space. Each measure
 * pass compares the visible window height with a cached full height. When the gap is large, the
 * pass reuses the specs from the last normal pass. A configuration change records the new
 * orientation and clears the cached size.
 */
package com.zalvotec.who.unity.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvotec.sdk.log.WBLogger;

/**
 * For keyboard layout responding in full screen mode of Unity-application
 */
public class UnityKeyboardPanLayout extends RelativeLayout {
    /**
     * Specs saved from the last normal measure pass; they stay 0 until such a pass runs.
     */
    public int widthMeasureSpec;
    public int heightMeasureSpec;
    public int height = 0;
    public int width = 0;
    public Rect visibleFrame = new Rect();
    /**
     * Stays 0 until the first configuration change, so before that the view counts as
     * non-landscape.
     */
    public int orientation;

    public UnityKeyboardPanLayout(Context context) {
        super(context);
    }

    public UnityKeyboardPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.orientation = newConfig.orientation;
        WBLogger.Logcat.tag("KeyboardPanLayout").d("onConfigurationChanged--" + this.orientation);
        // Zeroing both makes the next onMeasure read the root size again for the new orientation.
        this.width = 0;
        this.height = 0;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        getWindowVisibleDisplayFrame(visibleFrame);
        WBLogger.Logcat.tag("KeyboardPanLayout").d("rootHeight:" + getRootView().getHeight() + "    rootWidth:" + getRootView().getWidth());

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (width == 0 && this.height == 0) {
                // In landscape the root's height and width are cached swapped.
                width = getRootView().getHeight();
                this.height = getRootView().getWidth();
            }
        } else {
            if (width == 0 && this.height == 0) {
                width = getRootView().getWidth();
                this.height = getRootView().getHeight();
            }
        }

        if (width == 0 && this.height == 0) {
            width = getRootView().getWidth();
            this.height = getRootView().getHeight();
        }

        // Height of the visible part of the window, which shrinks when the keyboard covers part of
        // it.
        int windowHeight = visibleFrame.bottom - visibleFrame.top;

        WBLogger.Logcat.tag("KeyboardPanLayout").d("windowHeight:" + windowHeight + "   mHeight:" + this.height + "   orientatation:" + orientation);

        // Keyboard shown: keep the previous measure specs so the layout is not shrunk
        if (this.height - windowHeight > (this.height / 4) && orientation != Configuration.ORIENTATION_LANDSCAPE) {

            // With a cached height of 2000 and a visible height of 1200, the gap of 800 exceeds
            // 2000/4 = 500, so this branch runs; landscape never takes it.
            WBLogger.Logcat.tag("KeyboardPanLayout").d("触发弹键盘");
            super.onMeasure(this.widthMeasureSpec, this.heightMeasureSpec);
        } else {
            WBLogger.Logcat.tag("KeyboardPanLayout").d("正常设置");
            // Only this branch updates the saved specs, so they hold the most recent measurement
            // made without the keyboard.
            this.widthMeasureSpec = widthMeasureSpec;
            this.heightMeasureSpec = heightMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
