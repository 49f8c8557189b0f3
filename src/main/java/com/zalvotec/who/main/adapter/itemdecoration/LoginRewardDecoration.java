/*
 * Spaces the items of a grid of login rewards and widens the last one. getItemOffsets gives every
 * item a 10dp top and 8dp left offset with no right or bottom offset. For the final adapter
 * position it also sets the width of the item's item_gift layout to 128dp.
 */
package com.zalvotec.who.main.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.main.R;

import unnamed.DensityUtils;

public class LoginRewardDecoration extends RecyclerView.ItemDecoration {


    public LoginRewardDecoration() {
        super();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = 0;
        outRect.top = DensityUtils.dp2px(view.getContext(), 10);
        GridLayoutManager gridLayoutManager = (GridLayoutManager)parent.getLayoutManager();
        int childCount = parent.getAdapter().getItemCount();
        int childIndex = parent.getChildLayoutPosition(view);
        outRect.left = DensityUtils.dp2px(view.getContext(), 8);
        outRect.right = 0;

        // The last item is the one whose layout position equals the adapter count minus one; for
        // example, with 7 rewards that is position 6.
        if (parent.getChildLayoutPosition(view) == childCount - 1) {
            RelativeLayout itemGiftLayout = (RelativeLayout) view.findViewById(R.id.item_gift);
            // item_gift's parent must be a LinearLayout, or this cast throws.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) itemGiftLayout.getLayoutParams();
            params.width = DensityUtils.dp2px(view.getContext(), 128);
            itemGiftLayout.setLayoutParams(params);
        }
    }
}
