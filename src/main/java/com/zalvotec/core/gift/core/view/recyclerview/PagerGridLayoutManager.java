/*
 * Places items in cells of rows × columns pages, with each page filling the list's padded area and
 * the pages laid side by side along the orientation. Scrolling changes only offsetX or offsetY,
 * clamped between 0 and the last page's start, and fill then lays out just the items of the
 * current and neighbouring pages at that offset. Listeners hear a page change after each layout
 * and when scrolling goes idle, and only when the rounded page index differs from currentPage.
 * Snap distances and first-of-page positions are exposed for PagerGridSnapHelper and smooth
 * scrolls.
 */
package com.zalvotec.core.gift.core.view.recyclerview;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel's paged grid layout manager: items fill pages of rows x columns, one page fills the
 * list, and the pages follow each other along the orientation (1 horizontal, 0 vertical). The page
 * listeners (GiftPanelPageChangeView, the page dots) hear the page that is shown; PagerGridSnapHelper
 * stops a fling on a page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * Any orientation value other than these two scrolls neither way but takes the vertical branch
     * in the page-size and fill maths.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public interface PageChangeListener {
        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * The constructor clamps rows and columns to at least 1, so onePageSize is never 0 and the
     * divisions by it never divide by zero.
     */
    public final int rows;
    public final int columns;
    public final int orientation;
    public final int onePageSize;
    /**
     * Pixel scroll positions measured from the first page's start. Only the one matching the
     * orientation ever changes; the other stays 0.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Refreshed from the item count on each layout. getTotalPageCount falls back to it only when
     * there are no items.
     */
    public int pageCount;
    /**
     * Starts at -1, while page indexes are never negative, so the first dispatch always notifies
     * the listeners.
     */
    public int currentPage = -1;
    public final List<PageChangeListener> pageChangeListeners = new ArrayList<>();

    /**
     * For example, rows 2 and columns 4 give onePageSize 8, and a rows value of 0 becomes 1.
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
        this.orientation = orientation;
        this.onePageSize = this.rows * this.columns;
    }

    /**
     * This and setPageChangeView both register through addOnPageChangeListener, so passing the
     * same listener to both keeps it only once.
     */
    public void attachPageIndicator(PageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public void setPageChangeView(PageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public void addOnPageChangeListener(PageChangeListener listener) {
        if (listener != null && !pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
        }
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Uses ceiling division: 17 items on 8-item pages give (17 + 7) / 8 = 3 pages.
     */
    public int getTotalPageCount() {
        int count = getItemCount();
        return count > 0 ? (count + onePageSize - 1) / onePageSize : pageCount;
    }

    /**
     * Rounds the offset to the nearest page. With 1000 px pages, offset 1499 gives page 1 and
     * offset 1500 gives page 2. Before the view has a size, it returns 0.
     */
    public int getCurrentPageIndex() {
        int pageSize = getPageSize();
        if (pageSize <= 0) {
            return 0;
        }
        return Math.round((float) getOffset() / pageSize);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    public int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getPageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    public int getPageSize() {
        return orientation == HORIZONTAL ? getPageWidth() : getPageHeight();
    }

    public int getOffset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    /**
     * This is the last page's start; for example, 3 pages of 1000 px give 2000.
     */
    public int getMaxOffset() {
        return Math.max(0, (getTotalPageCount() - 1) * getPageSize());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, all views are removed and the offsets reset, so the next data set starts
        // at page 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            return;
        }
        // The pre-layout pass lays out nothing.
        if (state.isPreLayout()) {
            return;
        }
        pageCount = getTotalPageCount();
        // The pages may have shrunk (fewer items): the shown page is kept inside them.
        int offset = Math.min(getOffset(), getMaxOffset());
        if (orientation == HORIZONTAL) {
            offsetX = offset;
        } else {
            offsetY = offset;
        }
        fill(recycler);
        // Runs after fill, so listeners hear the page reached by a layout, such as one requested
        // by scrollToPosition.
        dispatchPageChanged();
    }

    /**
     * Lays out every item whose cell shows in the window at the current offset.
     */
    public void fill(RecyclerView.Recycler recycler) {
        // Every attached view is scrapped first and re-added only if its cell shows, so each fill
        // rebuilds the visible set from scratch.
        detachAndScrapAttachedViews(recycler);
        int pageWidth = getPageWidth();
        int pageHeight = getPageHeight();
        // Before the view is measured, the sizes are 0 and nothing stays attached.
        if (pageWidth <= 0 || pageHeight <= 0) {
            return;
        }
        // Integer division leaves the remainder empty at the page's far edge; for example, 1000 px
        // over 3 columns gives 333 px cells and 1 px spare.
        int itemWidth = pageWidth / columns;
        int itemHeight = pageHeight / rows;
        // The floored page under the offset; for example, offset 1500 on 1000 px pages gives page
        // 1.
        int page = getOffset() / getPageSize();
        // Only items of the previous, current and next page are tried. For page 1 with 8 items per
        // page, that is positions 0 to 23.
        int first = Math.max(0, (page - 1) * onePageSize);
        int last = Math.min(getItemCount(), (page + 2) * onePageSize);
        for (int position = first; position < last; position++) {
            int pageOfItem = position / onePageSize;
            int index = position % onePageSize;
            // Computes the cell's column and row inside its page, shifted back by the scroll
            // offset; the page's own start is then added along the orientation.
            int left = getPaddingLeft() + (index % columns) * itemWidth - offsetX;
            int top = getPaddingTop() + (index / columns) * itemHeight - offsetY;
            if (orientation == HORIZONTAL) {
                left += pageOfItem * pageWidth;
            } else {
                top += pageOfItem * pageHeight;
            }
            // Cells entirely outside the view are skipped, while partly visible cells of a
            // neighbouring page are still laid out during a scroll.
            if (left + itemWidth <= 0 || left >= getWidth() || top + itemHeight <= 0 || top >= getHeight()) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            // Passing page size minus cell size as the used space leaves each child exactly one
            // cell of room.
            measureChildWithMargins(child, pageWidth - itemWidth, pageHeight - itemHeight);
            layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight);
        }
    }

    /**
     * Clamps the move so the offset stays between 0 and getMaxOffset, and returns the pixels
     * actually moved. For example, offset 1900 with max 2000 and delta 300 gives target 2000 and
     * consumed 100.
     */
    public int scrollBy(int delta, RecyclerView.Recycler recycler) {
        int offset = getOffset();
        int target = Math.max(0, Math.min(offset + delta, getMaxOffset()));
        int consumed = target - offset;
        // When the offset cannot move, the method skips the refill.
        if (consumed == 0) {
            return 0;
        }
        if (orientation == HORIZONTAL) {
            offsetX = target;
        } else {
            offsetY = target;
        }
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    /**
     * Every state change goes to the listeners, but the page is re-checked only when scrolling
     * goes idle, so they do not hear pages mid-drag.
     */
    @Override
    public void onScrollStateChanged(int state) {
        for (PageChangeListener listener : pageChangeListeners) {
            listener.onPageScrollStateChanged(state);
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            dispatchPageChanged();
        }
    }

    /**
     * Notifies only when the rounded page differs from the last one sent.
     */
    public void dispatchPageChanged() {
        int page = getCurrentPageIndex();
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        for (PageChangeListener listener : pageChangeListeners) {
            listener.onPageSelected(page);
        }
    }

    /**
     * Shows the page that holds position.
     */
    @Override
    public void scrollToPosition(int position) {
        // Negative positions go to page 0; for example, position 10 with 8 items per page goes to
        // page 1. The offset is not clamped here; the onLayoutChildren run that requestLayout
        // triggers clamps it.
        int page = position < 0 ? 0 : position / onePageSize;
        int offset = page * getPageSize();
        if (orientation == HORIZONTAL) {
            offsetX = offset;
        } else {
            offsetY = offset;
        }
        requestLayout();
    }

    /**
     * The scroll (px) from the current offset to the start of the page that holds position.
     */
    public int[] getSnapOffset(int position) {
        // Example: position 17 with 8 items per page is on page 2, so with 1000 px pages at offset
        // 1200 the distance is 800.
        int page = position / onePageSize;
        int distance = page * getPageSize() - getOffset();
        return orientation == HORIZONTAL ? new int[]{distance, 0} : new int[]{0, distance};
    }

    /**
     * The first item of the page that shows most.
     */
    public int findSnapPosition() {
        return getCurrentPageIndex() * onePageSize;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int[] offset = getSnapOffset(targetPosition);
        return new PointF(Integer.signum(offset[0]), Integer.signum(offset[1]));
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        androidx.recyclerview.widget.LinearSmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Once the target is laid out, the scroll goes exactly to its page start rather
                // than to the item itself, over a deceleration time computed from the distance.
                int[] offset = getSnapOffset(getPosition(targetView));
                int distance = Math.max(Math.abs(offset[0]), Math.abs(offset[1]));
                int time = calculateTimeForDeceleration(distance);
                // A time of 0 means the target is already at its page start, so the action is left
                // unchanged.
                if (time > 0) {
                    action.update(offset[0], offset[1], time, mDecelerateInterpolator);
                }
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * For the scroll bar: the offset is in pixels, the extent is one page, and the range covers
     * all pages along the orientation and one page across it.
     */
    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return orientation == HORIZONTAL ? getTotalPageCount() * getPageWidth() : getPageWidth();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return offsetY;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getPageHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == VERTICAL ? getTotalPageCount() * getPageHeight() : getPageHeight();
    }
}
