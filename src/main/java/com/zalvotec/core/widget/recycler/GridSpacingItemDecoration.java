package com.zalvotec.core.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds grid gaps by splitting spacing across the spanCount columns so every column keeps the same
 * cell width; spanCount must be nonzero, since it is used with % and /.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列数
     */
    public int spanCount;
    public static int defaultOrientation = OrientationHelper.VERTICAL;
    public int orientation;  //方向

    /**
     * 固定间隙间隔
     */
    public int spacing;
    public static int defaultValue;
    /**
     * 两边间隔
     */
    public int edgeSpacing;
    /**
     * 内部间隔
     */
    public int innerSpacing;
    /**
     * 是否包含边距
     */
    public boolean includeEdge;


    public GridSpacingItemDecoration(int orientation, int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.orientation = orientation;
        this.edgeSpacing = spacing;
    }

    public GridSpacingItemDecoration(int orientation, int spanCount, int innerSpacing, int edgeSpacing,
                                     int bottomSpacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = innerSpacing;
        this.orientation = orientation;
        this.edgeSpacing = edgeSpacing;
        // The bottomSpacing argument is stored in innerSpacing, which getItemOffsets never reads;
        // innerSpacing is stored as spacing.
        this.innerSpacing = bottomSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        // Position is RecyclerView.NO_POSITION (-1) for a view being removed, so its layout
        // position is used instead.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right run 30/10, 20/20, 10/30, so every gap
            // between cells totals 40 (= 30 + 10) and both outer edges get 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                // Only the first row gets a top offset; vertical orientation uses edgeSpacing,
                // which the four-argument constructor sets to spacing.
                outRect.top = orientation == defaultOrientation ? edgeSpacing : spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spacing 30 and 3 columns, left/right run 0/20, 10/10, 20/0: outer edges stay
            // flush and inner gaps total 20 (= 20 + 0).
            outRect.left = (column ) * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = orientation == defaultOrientation ? edgeSpacing : spacing; // item top
            }
        }
    }



}
