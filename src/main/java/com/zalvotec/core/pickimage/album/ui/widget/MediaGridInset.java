package com.zalvotec.core.pickimage.album.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid with spanCount columns; with includeEdge the outer
 * edges get the same spacing too.
 */
public class MediaGridInset extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position (-1): its layout position is used.
        if (position == RecyclerView.NO_POSITION) position = parent.getChildLayoutPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spanCount;

        if (includeEdge) {
            // spacing - column * (spacing / spanCount) on the left, (column + 1) * (spacing / spanCount) on the right
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // column * (spacing / spanCount) on the left, spacing - (column + 1) * (spacing / spanCount) on the right
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
