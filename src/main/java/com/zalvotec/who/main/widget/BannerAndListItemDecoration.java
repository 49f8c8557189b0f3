/*
 * Gives RecyclerView items spacing from dimension resources. A banner holder gets only bottom
 * space, and any other holder also gets equal left and right insets. Drawing adds nothing beyond
 * the default.
 */
package com.zalvotec.who.main.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.dp.R;
import com.zalvotec.who.main.adapter.homegame.BannerAndListViewBinder;

public class BannerAndListItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The holder type, not the adapter position, picks the branch, so a banner gets no side
        // inset wherever it sits in the list.
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(view);
        if (viewHolder instanceof BannerAndListViewBinder.BannerHolder){
            outRect.bottom =  parent.getContext().getResources().getDimensionPixelOffset(R.dimen.wb_dp_6);
        } else {
            outRect.left = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.wb_dp_2);
            outRect.right = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.wb_dp_2);
            outRect.bottom = parent.getContext().getResources().getDimensionPixelOffset(R.dimen.wb_dp_6);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
