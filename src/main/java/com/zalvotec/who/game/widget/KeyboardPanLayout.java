/*
 * A RelativeLayout that keeps its measured size steady while the soft keyboard covers much of the
 * window in portrait. It records the full root-view size once per configuration, compares it on
 * each measure pass with the visible window frame, and when the frame has shrunk by more than a
 * quarter it measures with the specs saved from the last normal pass instead of the new, smaller
 * ones. A configuration change updates the orientation and clears the recorded size so it is read
 * again for the new layout. Landscape always measures normally.
 */
package com.zalvotec.who.game.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.zalvotec.sdk.log.WBLogger;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class KeyboardPanLayout extends RelativeLayout {
    /**
     * Both saved specs stay 0 until a normal measure pass stores them.
     */
    public int savedWidthMeasureSpec;
    public int savedHeightMeasureSpec;
    /**
     * fullHeight and fullWidth at 0 together mean the size has not been recorded yet.
     */
    public int fullHeight = 0;
    public int fullWidth = 0;
    /**
     * Read at construction and then kept in step by onConfigurationChanged.
     */
    public int orientation = getResources().getConfiguration().orientation;
    @NonNull
    public Rect visibleDisplayFrame = new Rect();

    public KeyboardPanLayout(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public KeyboardPanLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        this.orientation = newConfig.orientation;
        WBLogger.Logcat.tag("KeyboardPanLayout").d("onConfigurationChanged--" + this.orientation);
        // Clearing both makes the next onMeasure record the root size anew for the new
        // orientation.
        this.fullWidth = 0;
        this.fullHeight = 0;
    }

    // While the soft keyboard covers the window in portrait, the last normal measure specs are reused
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The visible frame excludes the area the keyboard covers, which gives the window height
        // used below.
        this.getWindowVisibleDisplayFrame(this.visibleDisplayFrame);
        WBLogger.Logcat.tag("KeyboardPanLayout").d("rootHeight:" + this.getRootView().getHeight() + "    rootWidth:" + this.getRootView().getWidth());
        if (this.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (this.fullWidth == 0 && this.fullHeight == 0) {
                // In landscape the root height is stored as fullWidth and the root width as
                // fullHeight, swapping the two axes.
                this.fullWidth = this.getRootView().getHeight();
                this.fullHeight = this.getRootView().getWidth();
            }
        } else if (this.fullWidth == 0 && this.fullHeight == 0) {
            this.fullWidth = this.getRootView().getWidth();
            this.fullHeight = this.getRootView().getHeight();
        }

        // If both values are still 0 the unswapped root size is read again; while the root view
        // has no size yet they stay 0 and the next pass retries.
        if (this.fullWidth == 0 && this.fullHeight == 0) {
            this.fullWidth = this.getRootView().getWidth();
            this.fullHeight = this.getRootView().getHeight();
        }

        int windowHeight = this.visibleDisplayFrame.bottom - this.visibleDisplayFrame.top;
        WBLogger.Logcat.tag("KeyboardPanLayout").d("windowHeight:" + windowHeight + "   mHeight:" + this.fullHeight + "   orientatation:" + this.orientation);
        // Example: fullHeight 2000 and window height 1400 differ by 600, more than 2000 / 4 = 500,
        // so in portrait the saved specs are reused and the content does not shrink.
        if (this.fullHeight - windowHeight > this.fullHeight / 4 && this.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            WBLogger.Logcat.tag("KeyboardPanLayout").d("触发弹键盘");
            super.onMeasure(this.savedWidthMeasureSpec, this.savedHeightMeasureSpec);
        } else {
            WBLogger.Logcat.tag("KeyboardPanLayout").d("正常设置");
            // Only normal passes update the saved specs, so the keyboard-covered size is never
            // stored.
            this.savedWidthMeasureSpec = widthMeasureSpec;
            this.savedHeightMeasureSpec = heightMeasureSpec;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
