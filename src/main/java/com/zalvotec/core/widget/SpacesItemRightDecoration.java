/*
 * Spaces RecyclerView items in a row: each item gets rightSpacing on its right, and only the item
 * at layout-manager position 0 gets a left inset.
 */
package com.zalvotec.core.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

public class SpacesItemRightDecoration extends RecyclerView.ItemDecoration {

    public int rightSpacing;

    public int leftSpacing;

    public SpacesItemRightDecoration(int rightSpacing, int leftSpacing){
        this.rightSpacing = rightSpacing;
        this.leftSpacing = leftSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // leftSpacing goes through DensityUtils.dip2px, while rightSpacing is used unchanged.
        if (parent.getLayoutManager().getPosition(view) == 0) {
            outRect.left = DensityUtils.dip2px(view.getContext(), leftSpacing);
        } else {
            outRect.left = 0;
        }

        outRect.right = rightSpacing;
    }
}
