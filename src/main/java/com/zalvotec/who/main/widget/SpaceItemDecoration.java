/*
 * Sets spacing around the items of a grid list. Every item starts with verticalSpacing on top,
 * which is removed when the item just before its row has a special view type. Full-width items get
 * horizontal insets, which are then zeroed or changed depending on which known child view they
 * contain. Half-width items get an outer inset on one side and half of verticalSpacing on the
 * inner side. The parent must use a GridLayoutManager, since getItemOffsets casts to it.
 */
package com.zalvotec.who.main.widget;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.who.main.R;

import unnamed.DensityUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {


    public final int horizontalSpacing;
    public final int verticalSpacing;
    public final int spanCount;

    public SpaceItemDecoration(int spanCount, int verticalSpacing, int horizontalSpacing) {
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.spanCount = spanCount;
    }

    /**
     * An item is special when its view type is 258 for an MVVMAdapter and 2 for other adapters; a
     * negative position or a missing adapter gives false.
     */
    public final boolean isSpecialItem(RecyclerView parent, int position) {
        if (position < 0) return false;
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemViewType;
        if (null != adapter) {
            if (adapter instanceof MVVMAdapter) {
                itemViewType = 256;
            } else {
                itemViewType = 0;
            }
            if (adapter.getItemViewType(position) == (itemViewType + 2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        outRect.top = verticalSpacing;
        outRect.bottom = 0;

        GridLayoutManager gridLayoutManager = ((GridLayoutManager) parent.getLayoutManager());
        int itemPosition = parent.getChildLayoutPosition(view);
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(itemPosition);
        // Span size picks the branch. Items of any other span size get only the top spacing set
        // above.
        if (spanSize == spanCount) {//占满一行
            outRect.left = horizontalSpacing;
            outRect.right = horizontalSpacing;

            // The branches below are tried in order, so an item holding several of these views
            // takes the first match. A head or more layout wins over all the others.
            FrameLayout headRootLayout = view.findViewById(R.id.head_root_layout);
            FrameLayout bannerContent = view.findViewById(R.id.banner_content);
            TextView moreButton = view.findViewById(R.id.more_button);
            LinearLayout more = view.findViewById(R.id.more);
            RecyclerView voiceRoomShortTag = view.findViewById(com.zalvotec.who.nativegame.R.id.rv_voice_room);
            RecyclerView rvPlaying = view.findViewById(R.id.rv_playing);
            RecyclerView gameList4New = view.findViewById(R.id.gameList4New);
            RecyclerView gameList = view.findViewById(R.id.game_list);
            View friendPlayingContainer = view.findViewById(R.id.friend_playing_container);


            if (headRootLayout != null || more != null) {
                outRect.top = 0;
                outRect.bottom = 0;
            } else if (bannerContent != null) {
                outRect.top = DensityUtils.dp2px(view.getContext(), 4f);
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            } else if (moreButton != null) {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = DensityUtils.dp2px(view.getContext(), 16f);
                outRect.bottom = DensityUtils.dp2px(view.getContext(), 8f);
            } else if (voiceRoomShortTag != null || rvPlaying != null) {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = DensityUtils.dp2px(view.getContext(), 9f);
            } else if (view.getTag(R.id.is_find_people_to_play_item) instanceof Boolean) {
                outRect.top = DensityUtils.dp2px(view.getContext(), 12f);
            } else if (gameList4New != null) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (gameList != null) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (friendPlayingContainer != null) {
                outRect.left = 0;
                outRect.right = 0;
            }

            // The previous adapter position decides whether the top gap is dropped, overriding any
            // top value chosen above.
            int position = itemPosition - 1;
            if (isSpecialItem(parent, position)) {
                outRect.top = 0;
            }
        } else if (spanSize == (spanCount / 2)) {
            // Take spanCount 4 with a span size of 2. Span index 0 is the left column and looks
            // one position back, while the right column looks two back, so both items of a row
            // check the same item just before the row.
            int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(itemPosition, spanCount);
            if (spanIndex == 0) {//左侧一列
                int position = itemPosition - 1;
                if (isSpecialItem(parent, position)) {
                    outRect.top = 0;
                }
                outRect.left = horizontalSpacing;
                // The inner sides use half of verticalSpacing, so 10px gives 5px on each side and
                // a 10px gap between the columns.
                outRect.right = verticalSpacing / 2;

            } else {
                int position = itemPosition - 2;
                if (isSpecialItem(parent, position)) {
                    outRect.top = 0;
                }
                outRect.left = verticalSpacing / 2;
                outRect.right = horizontalSpacing;
            }
        }
    }
}
