/*
 * Snaps banner pages so that the target item's start edge lines up with the list's padded start,
 * computing only the horizontal distance.
 */
package com.zalvotec.core.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * banner滚动的位置调整类
 */
public class BannerSnapHelper extends PagerSnapHelper {
    public OrientationHelper helper;

    /**
     * The helper is created once from the first layout manager seen and then reused, whichever
     * layout manager is passed later.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null) {
            if (layoutManager.canScrollHorizontally()) {
                helper = OrientationHelper.createHorizontalHelper(layoutManager);
            } else {
                helper = OrientationHelper.createVerticalHelper(layoutManager);
            }
        }
        return helper;
    }

    public final int distanceToStart(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        // Example: a decorated start of 120 and a start padding of 0 give 120 pixels still to
        // scroll.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            // Both entries stay 0 when the layout manager cannot scroll horizontally.
            out[0] = 0;
        }
        return out;
    }
}
