/*
 * Lays out RecyclerView items in centered rows of equal-sized cells and scrolls them vertically.
 * On a full layout, the first child's measured size becomes the size of every cell. layoutSites
 * then precomputes a fixed shape for up to ten positions, such as 2-3-2 for seven items; above
 * ten, it only computes the total height of a plain three-column grid. getItemRect turns a
 * position into a rectangle, either from those sites or from the three-column formula. It centers
 * the content vertically when the content is shorter than the padded height and otherwise shifts
 * it by scrollOffset. scrollVerticallyBy clamps each scroll to the content, recycles children that
 * would leave the view, adds the ones that would enter, then moves all children together.
 */
package com.zalvotec.who.voiceroom.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.sdk.dp.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 不确定行列的网格布局
 */
@StabilityInferred(parameters = 0)
public final class AnomalyGridLayoutManager extends androidx.recyclerview.widget.RecyclerView.LayoutManager {

    @NotNull
    public Context context;

    /**
     * Horizontal space between cells, read from a dimension resource and truncated to whole
     * pixels.
     */
    public final int columnGap;

    /**
     * Vertical space between rows, used in every contentHeight formula.
     */
    public final int rowGap;

    /**
     * Added to itemHeight as the row step in the 5, 7, 8 and 10 item shapes, in place of rowGap.
     */
    public int stepGap;

    /**
     * One Rect is reused by every getItemRect call, so a caller must read it before the next call
     * overwrites it.
     */
    @NotNull
    public final Rect itemRect;

    /**
     * Taken from the decorated measured size of the child at position 0. Every cell is laid out
     * with this size.
     */
    public int itemWidth;

    public int itemHeight;

    /**
     * Precomputed top-left corners indexed by position, for item counts 1 to 10. Above ten it is
     * null and the grid formula is used instead.
     */
    @Nullable
    public AnomalyGridLayoutManager.Site[] sites;

    /**
     * Total height of the laid-out content. layoutSites sets it, and the end of onLayoutChildren
     * raises it to at least the padded view height. That keeps contentHeight minus the grid height
     * non-negative for scroll clamping.
     */
    public int contentHeight;

    /**
     * How far the content has been scrolled down, in pixels. It is reset to 0 on each full layout
     * and grows or shrinks by the consumed dy of each scroll.
     */
    public int scrollOffset;

    @NotNull
    public final Context getAppContext() {
        return this.context;
    }

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final int getColumnGap() {
        return this.columnGap;
    }

    public final int getRowGap() {
        return this.rowGap;
    }

    public final int getStepGap() {
        return this.stepGap;
    }

    public final int getItemHeight() {
        return this.itemHeight;
    }

    public final void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Nullable
    public final AnomalyGridLayoutManager.Site[] getSites() {
        return this.sites;
    }

    public final void setSites(@Nullable AnomalyGridLayoutManager.Site[] sites) {
        this.sites = sites;
    }

    /**
     * The height between the top and bottom padding, which is the area items are centered in or
     * scrolled through.
     */
    private final int getGridHeight() {
        return this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
    }

    @Override
    public void onLayoutChildren(@NotNull androidx.recyclerview.widget.RecyclerView.Recycler recycler, @NotNull androidx.recyclerview.widget.RecyclerView.State state) {

        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Pre-layout passes and empty adapters only scrap the current views.
        if (this.getItemCount() != 0 && !state.isPreLayout()) {
            this.detachAndScrapAttachedViews(recycler);
            // A full layout always starts from the top, so the rects below are computed with no
            // scroll.
            this.scrollOffset = 0;
            int itemCount = this.getItemCount();

            for(int position = 0; position < itemCount; ++position) {
                View child = recycler.getViewForPosition(position);
                Intrinsics.checkNotNullExpressionValue(child, "getViewForPosition(...)");
                this.addView(child);
                this.measureChildWithMargins(child, 0, 0);
                // Cell size and sites must be known before the first rect is computed, so both are
                // derived from the first child as soon as it is measured.
                if (position == 0) {
                    this.itemWidth = this.getDecoratedMeasuredWidth(child);
                    this.itemHeight = this.getDecoratedMeasuredHeight(child);
                    this.layoutSites();
                }

                Rect rect = this.getItemRect(position, child);

                this.layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom);
                // Only children that start above the bottom padding edge are added. The rest are
                // created as the user scrolls.
                if (this.getDecoratedTop(child) >= this.getHeight() - this.getPaddingBottom()) {
                    break;
                }
            }

            this.contentHeight = Math.max(this.contentHeight, this.getGridHeight());
        } else {
            this.detachAndScrapAttachedViews(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, @NotNull androidx.recyclerview.widget.RecyclerView.Recycler recycler, @NotNull androidx.recyclerview.widget.RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // With no children, nothing moves and no part of dy is consumed.
        if (this.getChildCount() <= 0) {
            return 0;
        } else {
            // Clamps dy so scrollOffset stays between 0 and contentHeight minus the grid height.
            // Example: with content 1000, grid 600, scrollOffset 350 and dy 100, the limit is 400
            // - 350, so dy becomes 50.
            if (this.scrollOffset + dy < 0) {
                dy = -this.scrollOffset;
            } else if (this.scrollOffset + dy > this.contentHeight - this.getGridHeight()) {
                dy = this.contentHeight - this.getGridHeight() - this.scrollOffset;
            }

            // Children are visited from last to first so that removing one does not shift the
            // indices still to be visited. Positions are judged as they will be after the move,
            // hence the subtraction of dy. A positive dy drops children whose bottom would go
            // above 0; a negative dy drops those whose top would go below the bottom padding edge.
            int index = this.getChildCount() - 1;

            View child;
            // 回收滑出可见区域的子项
            if (-1 < index) {
                do {
                    child = this.getChildAt(index);
                    if (dy > 0) {
                        Intrinsics.checkNotNull(child);
                        if (this.getDecoratedBottom(child) - dy < 0) {
                            this.removeAndRecycleView(child, recycler);
                        }
                    } else if (dy < 0) {
                        Intrinsics.checkNotNull(child);
                        if (this.getDecoratedTop(child) - dy > this.getHeight() - this.getPaddingBottom()) {
                            this.removeAndRecycleView(child, recycler);
                        }
                    }
                } while(index-- != 0);
            }

            int position;
            Rect rect;
            // Rects from getItemRect still use the old scrollOffset. New views are therefore
            // placed in pre-move coordinates and shifted along with the others by
            // offsetChildrenVertical below.
            if (dy >= 0) {
                // For dy of zero or more, views are appended after the last child's position until
                // one would start at or below the bottom padding edge.
                child = this.getChildAt(this.getChildCount() - 1);
                if (child != null) {
                    position = this.getPosition(child) + 1;
                    this.getDecoratedBottom(child);
                    int itemCount = this.getItemCount();
                    for (; position < itemCount; ++position) {
                        View view = recycler.getViewForPosition(position);
                        Intrinsics.checkNotNullExpressionValue(view, "getViewForPosition(...)");
                        this.addView(view);
                        this.measureChildWithMargins(view, 0, 0);
                        rect = this.getItemRect(position, view);
                        this.layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom);
                        if (this.getDecoratedTop(view) - dy >= this.getHeight() - this.getPaddingBottom()) {
                            break;
                        }
                    }
                }
            } else {
                // For negative dy, views are prepended at child index 0, which keeps children in
                // position order so getChildAt(0) stays the lowest position. This continues until
                // one would end at or above the top padding.
                child = this.getChildAt(0);
                if (child != null) {
                    position = this.getPosition(child) - 1;
                    this.getDecoratedTop(child);
                    for (; -1 < position; --position) {
                        View view = recycler.getViewForPosition(position);
                        Intrinsics.checkNotNullExpressionValue(view, "getViewForPosition(...)");
                        this.addView(view, 0);
                        this.measureChildWithMargins(view, 0, 0);
                        rect = this.getItemRect(position, view);
                        this.layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom);
                        if (this.getDecoratedBottom(view) - dy <= this.getPaddingTop()) {
                            break;
                        }
                    }
                }
            }

            // Returns the clamped dy so RecyclerView knows how much of the scroll was consumed.
            this.scrollOffset += dy;
            this.offsetChildrenVertical(-dy);
            return dy;
        }
    }

    @Override
    @NotNull
    public androidx.recyclerview.widget.RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new androidx.recyclerview.widget.RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    // 不超过10个时按数量预先计算每个位置，超过时按三列排布
    public final void layoutSites() {
        // Shapes read from the top row down. 1, 2 and 3 items form one row; 4 is 3 over 1, 5 is 3
        // over 2, 6 is 3 and 3, 7 is 2-3-2, 8 is 2-3-2-1, 9 is 3x3 and 10 is 2-3-2-3.
        switch (this.getItemCount()) {
            case 1:
                // A single centered cell: width 1080 and cell width 300 give left 390.
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2)};
                this.contentHeight = this.itemHeight;
                break;
            case 2:
                // Two cells placed around the middle. With width 1080, cell 300 and gap 27, the
                // lefts are (1080 - 600 - 27) / 2 = 226 and 540 + 13 = 553, leaving exactly 27
                // between 526 and 553.
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site(0, this.getWidth() / 2 + this.columnGap / 2)};
                this.contentHeight = this.itemHeight;
                break;
            case 3:
                // Three cells in a row: the first left is (W - 3w - 2g) / 2, the middle cell is
                // centered, and the third starts one cell and one gap after the middle.
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap)};
                this.contentHeight = this.itemHeight;
                break;
            case 4:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth) / 2)};
                this.contentHeight = this.itemHeight * 2 + this.rowGap;
                break;
            case 5:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, this.getWidth() / 2 + this.columnGap / 2)};
                this.contentHeight = this.itemHeight * 2 + this.rowGap;
                break;
            case 6:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap)};
                this.contentHeight = this.itemHeight * 2 + this.rowGap;
                break;
            case 7:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site(0, this.getWidth() / 2 + this.columnGap / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 2, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 2, this.getWidth() / 2 + this.columnGap / 2)};
                this.contentHeight = this.itemHeight * 3 + this.rowGap * 2;
                break;
            case 8:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site(0, this.getWidth() / 2 + this.columnGap / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 2, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 2, this.getWidth() / 2 + this.columnGap / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 3, (this.getWidth() - this.itemWidth) / 2)};
                this.contentHeight = this.itemHeight * 4 + this.rowGap * 3;
                break;
            case 9:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.rowGap, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site((this.itemHeight + this.rowGap) * 2, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.rowGap) * 2, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.rowGap) * 2, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap)};
                this.contentHeight = this.itemHeight * 3 + this.rowGap * 2;
                break;
            case 10:
                this.sites = new AnomalyGridLayoutManager.Site[]{new AnomalyGridLayoutManager.Site(0, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site(0, this.getWidth() / 2 + this.columnGap / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site(this.itemHeight + this.stepGap, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 2, (this.getWidth() - this.itemWidth * 2 - this.columnGap) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 2, this.getWidth() / 2 + this.columnGap / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 3, (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 3, (this.getWidth() - this.itemWidth) / 2), new AnomalyGridLayoutManager.Site((this.itemHeight + this.stepGap) * 3, (this.getWidth() - this.itemWidth) / 2 + this.itemWidth + this.columnGap)};
                this.contentHeight = this.itemHeight * 4 + this.rowGap * 3;
                break;
            default:
                this.sites = null;
                // Above ten items, rows = ceil(count / 3) and height = rows * itemHeight + (rows -
                // 1) * rowGap. For example, 11 items give 4 rows and a height of 4 * itemHeight +
                // 3 * rowGap.
                this.contentHeight = this.itemHeight * (int)(float) Math.ceil((double)((float)this.getItemCount() / 3.0F)) + ((int)(float)Math.ceil((double)((float)this.getItemCount() / 3.0F)) - 1) * this.rowGap;
        }

    }

    public final Rect getItemRect(int position, View view) {
        // With no items, the shared rect is returned unchanged.
        if (this.getItemCount() == 0) {
            return this.itemRect;
        } else {
            // Beyond ten items, a position maps to column position % 3 and row position / 3.
            // Example: width 1080, cell 300 and gap 27 give a first left of 63. Position 4 (row 1,
            // column 1) then gets left 63 + 327 = 390 and top startTop + rowGap + itemHeight.
            if (this.getItemCount() > 10) {
                int scrolledTop = -this.scrollOffset;
                // Content shorter than the grid is centered and ignores scrolling. Taller content
                // starts at -scrollOffset.
                int startTop = this.getGridHeight() > this.contentHeight ? (this.getGridHeight() - this.contentHeight) / 2 : scrolledTop;
                int left = (this.getWidth() - this.itemWidth * 3 - this.columnGap * 2) / 2 + (position % 3) * (this.columnGap + this.itemWidth);
                int top = startTop + position / 3 * (this.rowGap + this.itemHeight);
                this.itemRect.set(left, top, this.itemWidth + left, this.itemHeight + top);
            } else {
                // For up to ten items, the site's corner is shifted down by half the spare height
                // when everything fits, and otherwise shifted up by scrollOffset.
                if (this.getGridHeight() > this.contentHeight) {
                    int offsetTop = (this.getGridHeight() - this.contentHeight) / 2;
                    AnomalyGridLayoutManager.Site[] siteArray = this.sites;
                    if (siteArray != null) {
                        Site site = siteArray[position];
                        Intrinsics.checkNotNull(site);
                        this.itemRect.set(site.getLeftEdge(), site.getTopEdge() + offsetTop, site.getLeftEdge() + this.itemWidth, offsetTop + site.getTopEdge() + this.itemHeight);
                    }
                } else {
                    AnomalyGridLayoutManager.Site[] siteArray = this.sites;
                    if (siteArray != null) {
                        Site site = siteArray[position];
                        Intrinsics.checkNotNull(site);
                        this.itemRect.set(site.getLeftEdge(), site.getTopEdge() - this.scrollOffset, site.getLeftEdge() + this.itemWidth, site.getTopEdge() + this.itemHeight - this.scrollOffset);
                    }
                }
            }

            return this.itemRect;
        }
    }

    public AnomalyGridLayoutManager(@NotNull Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Both gaps read the same dimension resource. getDimension returns pixels as a float,
        // which the cast truncates.
        this.columnGap = (int)this.context.getResources().getDimension(R.dimen.wb_dp_9);
        this.rowGap = (int)this.context.getResources().getDimension(R.dimen.wb_dp_9);
        this.itemRect = new Rect();
    }


    /**
     * The immutable top and left offset of one cell relative to the content's top-left corner,
     * before any centering or scrolling.
     */
    @StabilityInferred(parameters = 1)
    public static final class Site {
        public final int top;
        public final int left;

        public Site(int top, int left) {
            this.top = top;
            this.left = left;
        }

        public final int getTop() {
            return this.top;
        }

        public final int getLeft() {
            return this.left;
        }

        @NotNull
        public final AnomalyGridLayoutManager.Site copy(int top, int left) {
            return new AnomalyGridLayoutManager.Site(top, left);
        }

        /**
         * Bit 1 of mask keeps the current top and bit 2 keeps the current left. The marker
         * argument is not read.
         */
        public static AnomalyGridLayoutManager.Site copy$default(AnomalyGridLayoutManager.Site site, int top, int left, int mask, Object marker) {
            if ((mask & 1) != 0) {
                top = site.top;
            }

            if ((mask & 2) != 0) {
                left = site.left;
            }

            return site.copy(top, left);
        }

        /**
         * Returns the same values as getLeft and getTop, under the names getItemRect uses.
         */
        public final int getLeftEdge() {
            return this.left;
        }

        public final int getTopEdge() {
            return this.top;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof AnomalyGridLayoutManager.Site)) {
                return false;
            } else {
                AnomalyGridLayoutManager.Site site = (AnomalyGridLayoutManager.Site)other;
                if (this.top != site.top) {
                    return false;
                } else {
                    return this.left == site.left;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31 * top + left, so Site(2, 5) hashes to 67.
            return Integer.hashCode(this.top) * 31 + Integer.hashCode(this.left);
        }

        @Override
        @NotNull
        public String toString() {
            return "Site(top=" + this.top + ", left=" + this.left + ")";
        }
    }

}
