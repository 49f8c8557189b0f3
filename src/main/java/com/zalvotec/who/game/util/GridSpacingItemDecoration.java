/*
 * Spaces the cells of a RecyclerView grid evenly by splitting one spacing value between the two
 * sides of each cell according to its column. With includeEdge the outer left, right and top edges
 * also get the full spacing; without it only the gaps between cells do. Cells are assumed to fill
 * rows in order, each taking one span.
 */
package com.zalvotec.who.game.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1): its layout position is used.
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        // spanCount must be positive, or this modulo throws ArithmeticException.
        int column = position % this.spanCount;
        if (this.includeEdge) {
            // Integer division splits the spacing so each gap sums to it: with spanCount 3 and
            // spacing 30, columns get left/right 30/10, 20/20 and 10/30, and neighbouring sides
            // add up to 10+20 = 30.
            outRect.left = this.spacing - column * this.spacing / this.spanCount;
            outRect.right = (column + 1) * this.spacing / this.spanCount;
            // Only the first row gets top spacing; every row gets bottom spacing, so rows are
            // separated by exactly one spacing.
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }

            outRect.bottom = this.spacing;
        } else {
            // With spanCount 3 and spacing 30, columns get left/right 0/20, 10/10 and 20/0,
            // leaving no outer margin but 30 between neighbours.
            outRect.left = column * this.spacing / this.spanCount;
            outRect.right = this.spacing - (column + 1) * this.spacing / this.spanCount;
            // Top spacing on every row but the first separates rows without a margin above the
            // grid.
            if (position >= this.spanCount) {
                outRect.top = this.spacing;
            }
        }

    }
}
