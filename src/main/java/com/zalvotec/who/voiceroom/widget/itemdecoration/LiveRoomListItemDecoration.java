package com.zalvotec.who.voiceroom.widget.itemdecoration;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * Spacing of the two-column room grid: 12dp at the screen edges, 8dp between the cards and below
 * each row. Full-width items (titles, banners) get only the edge margins; with a top banner the
 * first item (the banner) gets none. With topSpace the first row is pushed down by 8dp unless a
 * banner sits above it.
 */
public class LiveRoomListItemDecoration extends RecyclerView.ItemDecoration {
    private boolean hasTopBanner;
    private final boolean topSpace;

    public LiveRoomListItemDecoration(boolean hasTopBanner, boolean topSpace) {
        this.hasTopBanner = hasTopBanner;
        this.topSpace = topSpace;
    }

    public void setTopBanner(boolean hasTopBanner) {
        this.hasTopBanner = hasTopBanner;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int edge = DensityUtils.dp2px(12);
        int gap = DensityUtils.dp2px(8);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof GridLayoutManager.LayoutParams) || ((GridLayoutManager.LayoutParams) lp).getSpanSize() > 1) {
            if (!(hasTopBanner && position == 0)) {
                outRect.set(edge, 0, edge, 0);
            }
            return;
        }
        boolean left = ((GridLayoutManager.LayoutParams) lp).getSpanIndex() == 0;
        outRect.left = left ? edge : gap / 2;
        outRect.right = left ? gap / 2 : edge;
        outRect.bottom = gap;
        if (topSpace && !hasTopBanner && position < 2) {
            outRect.top = gap;
        }
    }
}
