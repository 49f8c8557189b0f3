/*
 * Adds a fixed gap of spacing pixels on the left and bottom of every item in a RecyclerView,
 * whatever its position; top and right stay zero.
 */
package com.zalvotec.who.recycler;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class GridDivItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public GridDivItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;
    }
}
