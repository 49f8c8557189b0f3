/*
 * Binds a game list entry to a horizontal grid of voice rooms. The binder keeps a filter string,
 * set through setFilter, and passes it into every bind. In VoiceRoomViewHolder.bindGame the filter
 * decides the left margin of the inner RecyclerView and its spacing decoration, and it is also
 * handed to a new VoiceRoomSubItemAdapter as its game center key. Entries with a null or empty
 * voice list leave the holder as it was.
 */
package com.zalvotec.who.nativegame.adapter.viewbinder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.VoiceRoomSubItemAdapter;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import unnamed.DensityUtils;

/**
 * 游戏二楼 - 语聊房
 */
public class VoiceRoomItemViewBinder extends ItemViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, VoiceRoomItemViewBinder.VoiceRoomViewHolder> {

    /**
     * Overwritten on every bind with the bound holder's position, so it holds the most recently
     * bound position, or -1 before any bind.
     */
    public int position = -1;

    public String filter;

    @NonNull
    @Override
    public VoiceRoomViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.item_homegame_voice_room, root, false);
        VoiceRoomViewHolder viewHolder = new VoiceRoomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceRoomViewHolder holder, @NonNull NewVersionHomeGameBean.GameListBean.ListBean gameBean) {
        position = getPosition(holder);
        holder.bindGame(gameBean,filter);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * 语聊房的ViewHolder
     */
    public static class VoiceRoomViewHolder extends MainViewHolder {
        public RecyclerView subRecyclerView;

        public VoiceRoomViewHolder(View v) {
            super(v);
            subRecyclerView = v.findViewById(R.id.rv_voice_room);
        }

        public void bindGame(NewVersionHomeGameBean.GameListBean.ListBean gameBean,String filter) {
            if (gameBean == null || gameBean.getVoiceList() == null || gameBean.getVoiceList().size() == 0) {
                return;
            }
            // The row count becomes the span count of a horizontal grid. For example, getRow 2
            // with 6 rooms lays them out as 2 rows of 3 columns, while 0 or a negative value falls
            // back to a single row.
            int spanCount = gameBean.getRow() > 0 ? gameBean.getRow() : 1;

            if(TextUtils.isEmpty(filter)){
                // The cast requires the inner RecyclerView's parent to be a FrameLayout, otherwise
                // it throws ClassCastException. Only an empty or null filter sets the 14dp left
                // margin.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) subRecyclerView.getLayoutParams();
                layoutParams.setMargins(DensityUtils.dp2px(getContext(), 14), 0, 0, 0);
                subRecyclerView.setLayoutParams(layoutParams);
            }

            GridLayoutManager subGridLayoutManager = new GridLayoutManager(getContext(), spanCount, GridLayoutManager.HORIZONTAL, false);
            subRecyclerView.setLayoutManager(subGridLayoutManager);
            subRecyclerView.setHasFixedSize(true);

            RecyclerView.ItemDecoration itemDecoration = null;
            // Only the first decoration is checked, and a new one is added only when none exists,
            // so rebinding a recycled holder does not stack spacing. Whichever spacing the first
            // bind chose stays with that holder.
            if (subRecyclerView.getItemDecorationCount() > 0) {
                itemDecoration = subRecyclerView.getItemDecorationAt(0);
            }
            if (itemDecoration == null) {
                if(TextUtils.isEmpty(filter)){
                    subRecyclerView.addItemDecoration(new LinearSpaceItemDecoration(DensityUtils.dp2px(getContext(), 9), 0,0));
                }else {
                    subRecyclerView.addItemDecoration(new LinearSpaceItemDecoration(DensityUtils.dp2px(getContext(), 9), DensityUtils.dp2px(getContext(), 14),0));
                }
            }
            // A new adapter is built on every bind from the entry's voice list, just as the layout
            // manager above is rebuilt.
            VoiceRoomSubItemAdapter subItemAdapter = new VoiceRoomSubItemAdapter(getContext(), gameBean.getVoiceList());
            subItemAdapter.setGameCenterKey(filter);
            subRecyclerView.setAdapter(subItemAdapter);
        }
    }
}
