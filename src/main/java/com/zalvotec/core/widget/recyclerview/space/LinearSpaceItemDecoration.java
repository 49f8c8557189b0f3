/*
 * Adds fixed gaps between items of a linear list. The first adapter position gets startSpacing
 * before it, and each item gets endSpacing after it. These go on the left and right when
 * horizontal, or on the top and bottom when vertical.
 */
package com.zalvotec.core.widget.recyclerview.space;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.JvmOverloadsMarker;
import androidx.annotation.NonNull;

public final class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int endSpacing;
    public int startSpacing;
    public final int orientation;

    @JvmOverloadsMarker
    public LinearSpaceItemDecoration(int endSpacing) {
        // The orientation value 1 equals LinearLayoutManager.VERTICAL.
        this(endSpacing, 0, 1);
    }

    @JvmOverloadsMarker
    public LinearSpaceItemDecoration(int endSpacing, int startSpacing) {
        this(endSpacing, startSpacing, 1);
    }

    @JvmOverloadsMarker
    public LinearSpaceItemDecoration(int endSpacing, int startSpacing, int orientation) {
        this.endSpacing = endSpacing;
        this.startSpacing = startSpacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A view without an adapter position gets -1 here, so it gets only the end spacing.
        int position = parent.getChildAdapterPosition(view);
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            if (position == 0) {
                outRect.left = startSpacing;
            }
            outRect.right = endSpacing;
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            if (position == 0) {
                outRect.top = startSpacing;
            }
            outRect.bottom = endSpacing;
        }
    }
}
