/*
 * Spaces the columns of a grid evenly with no outer margins, and adds bottomSpacing under every
 * item. The column is taken as position modulo spanCount, so each item is assumed to fill one
 * span.
 */
package com.zalvotec.core.widget.recyclerview.space;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public final class GridVerticalItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int bottomSpacing;
    public final int spacing;

    public GridVerticalItemDecoration(int spanCount, int bottomSpacing, int spacing) {
        this.spanCount = spanCount;
        this.bottomSpacing = bottomSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        // A removed first item can have layout position -1 too; it gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;

        // With spanCount 3 and spacing 30, the columns get left/right 0/20, 10/10 and 20/0, so
        // each item loses 20 px and every inner gap is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        outRect.bottom = bottomSpacing;
    }
}
