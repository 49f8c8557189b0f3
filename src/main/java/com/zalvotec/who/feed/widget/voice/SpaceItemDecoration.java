/*
 * Adds a fixed gap around each RecyclerView item, in raw pixels.
 */
package com.zalvotec.who.feed.widget.voice;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels, used as-is for each side.
     */
    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = space;
        outRect.right = space;
        // Every item gets a bottom gap but only the first gets a top gap, so neighbours are one
        // space apart. With 10, rows are 10px apart and there is 10px above the first row.
        outRect.bottom = space;

        // Add top margin only for the first item
        if(parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
