/*
 * Spaces items in a GridLayoutManager. Rows of two half-width items get a 14 dp outer margin and a
 * 6 dp gap between them, full-width items get 14 dp on both sides, and every item gets 11 dp
 * below. When the font is scaled, it also resizes each item's enter_game frame to fit the screen
 * width.
 */
package com.zalvotec.who.nativegame.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;
import unnamed.FontScaleUtils;
import unnamed.ViewSizeUtils;

public class GameCenterItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    /**
     * Under font scaling, screen width divided by this ratio gives the frame height; a 1080 px
     * screen gives round(310.34) = 310.
     */
    public float itemRatio = 3.48f;

    public GameCenterItemDecoration(int spanCount) {
        this.spanCount = spanCount;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int margin = DensityUtils.dp2px(view.getContext(), 14f);

        outRect.bottom = DensityUtils.dp2px(view.getContext(), 11f);
        outRect.top = 0;


        // The cast requires a GridLayoutManager; any other layout manager throws here.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(parent.getChildLayoutPosition(view));

        FrameLayout frameLayout = view.findViewById(R.id.enter_game);
        if (frameLayout == null) {
            // Items without enter_game keep the bottom offset but get no side offsets.
            return;
        }
        int w;
        if (FontScaleUtils.isScaled()) {
            int screenWidth = DensityUtils.getScreenWidth(view.getContext());
            int pSize = margin;
            int dp8 = DensityUtils.dp2px(view.getContext(), 6f);
            if (spanSize == spanCount / 2) {
                // Example: on a 1080 px screen with margin 42 and 6 dp as 18, each half gets (1080
                // - 84 - 36) / 2 = 480 px, while a full-width item gets 996.
                w = (screenWidth - pSize * 2 - 2 * dp8) / 2;
                ViewSizeUtils.setViewSize(frameLayout, view.getContext(), w, Math.round(screenWidth / itemRatio));
            } else {
                w = screenWidth - pSize * 2;
                ViewSizeUtils.setViewSize(frameLayout, view.getContext(), w, Math.round(screenWidth / itemRatio));
            }
        }
        if (spanSize == spanCount / 2) {
            // Span index 0 marks the left item of a half-width pair, which takes the outer margin
            // on its left and the 6 dp gap on its right; its partner mirrors that.
            int positionInRow = gridLayoutManager.getSpanSizeLookup().getSpanIndex(
                    parent.getChildAdapterPosition(view), gridLayoutManager.getSpanCount());
            if (positionInRow == 0) {
                outRect.left = margin;
                outRect.right = DensityUtils.dp2px(view.getContext(), 6f);
            } else {
                outRect.left = DensityUtils.dp2px(view.getContext(), 6f);
                outRect.right = margin;
            }
        } else {
            outRect.left = margin;
            outRect.right = margin;
        }
    }

}
