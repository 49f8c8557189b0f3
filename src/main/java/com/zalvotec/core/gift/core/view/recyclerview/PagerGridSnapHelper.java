/*
 * Snaps a PagerGridLayoutManager list to page starts using the manager's own page maths. The snap
 * view is the first item of the page that shows most, the snap distance is the gap from the
 * current offset to that item's page start, and a fling target is always the first item of a page.
 * Any other layout manager gets no snap.
 */
package com.zalvotec.core.gift.core.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stops a scroll or fling of a PagerGridLayoutManager list at a page start: a fling moves one page
 * in its direction, a slow drag settles on the page that shows most.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
        }
        return new int[]{0, 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            int position = ((PagerGridLayoutManager) layoutManager).findSnapPosition();
            // Returns null when that item is not currently laid out.
            return layoutManager.findViewByPosition(position);
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return RecyclerView.NO_POSITION;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int pageSize = manager.getPageSize();
        if (pageSize <= 0 || manager.getItemCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = manager.canScrollHorizontally() ? velocityX : velocityY;
        // Floors the offset to a page, and a positive velocity adds one. For example, offset 1300
        // on 1000 px pages flings back to page 1 and forward to page 2.
        int page = manager.getOffset() / pageSize;
        if (velocity > 0) {
            page++;
        }
        // Keeps the target within the existing pages.
        page = Math.max(0, Math.min(page, manager.getTotalPageCount() - 1));
        return page * manager.onePageSize;
    }
}
