package com.zalvotec.core.pay.quick.exchange;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * Spaces items in a RecyclerView by giving each item half of a 10dp gap on its left and right.
 * Neighbours therefore sit a full gap apart, and the outer edges get half a gap. For example, if
 * 10dp is 30px, each side gets 15px and inner gaps are 30px; an odd 25px gives 12px per side and
 * 24px gaps.
 */
public final class ExchangeItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing = DensityUtils.dpToPx(10);

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        // The super call resets outRect; only left and right are then set, so top and bottom stay
        // at their reset values.
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;
    }
}
