/*
 * Gives every RecyclerView item a right-hand gap of spacing pixels except the last one, and sets
 * left, top and bottom offsets to zero.
 */
package com.zalvotec.core.pickimage.preview.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public RecyclerView.Adapter adapter;

    public SpaceItemDecoration(int spacing,RecyclerView.Adapter adapter) {
        this.spacing = spacing;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int count=adapter.getItemCount();
        int pos=parent.getChildAdapterPosition(view);

        outRect.left = 0;
        outRect.top = 0;
        outRect.bottom = 0;

        // With 4 items, positions 0 to 2 get spacing and position 3 gets 0; an empty adapter makes
        // count-1 equal -1, which matches NO_POSITION, so the gap is then 0.
        if(pos==count-1){
            outRect.right=0;
        }else{
            outRect.right=spacing;
        }
    }
}
