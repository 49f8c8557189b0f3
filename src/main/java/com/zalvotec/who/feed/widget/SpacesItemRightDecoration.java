/*
 * Adds horizontal gaps around RecyclerView items: a right gap of the given spacing after every
 * item and a fixed 18 dp left inset before the first.
 */
package com.zalvotec.who.feed.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class SpacesItemRightDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int leftEdgeSpace;

    public SpacesItemRightDecoration(int space, int leftEdgeSpace) {
        this.spacing = space;
        this.leftEdgeSpace = leftEdgeSpace;
    }

    public SpacesItemRightDecoration(int space) {
        this.leftEdgeSpace = -1;
        this.spacing = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Position comes from the layout manager; with spacing 10 px, items sit 10 px apart and
        // the first starts 18 dp from the list's left edge.
        int pos = parent.getLayoutManager().getPosition(view);
        if (pos == 0){
            outRect.left = DensityUtils.dip2px(view.getContext(),18f);
        }else {
            outRect.left = 0;
        }
        if(leftEdgeSpace == -1) {
            outRect.right = spacing;
        }else {
            outRect.right = spacing;
        }
    }
}
