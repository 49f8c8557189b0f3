/*
 * Shows a list of FriendRoom items in a RecyclerView. onCreateViewHolder inflates an
 * ItemSecondGameItemBinding, passes its root to SkinManager, and returns the result of
 * attachListeners(entrance) on a new FriendRoomHolder. onBindViewHolder hands the item at each
 * position to bindRoom.
 */
package com.zalvotec.who.nativegame.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.bean.FriendRoom;
import com.zalvotec.who.nativegame.databinding.ItemSecondGameItemBinding;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SkinManager;

/**
 * 好友房间列表适配器
 */

public final class FriendRoomAdapter extends RecyclerView.Adapter<FriendRoomHolder> {

    @NonNull
    public final List<FriendRoom> items;

    @Nullable
    public final String entrance;

    public FriendRoomAdapter(@NonNull List<FriendRoom> list, @Nullable String entrance) {
        super();
        this.items = list;
        this.entrance = entrance;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FriendRoomHolder holder, int position) {
        FriendRoom friendRoom = items.get(position);
        holder.bindRoom(friendRoom);
    }

    @NonNull
    @Override
    public FriendRoomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemSecondGameItemBinding binding =
                ItemSecondGameItemBinding.inflate(layoutInflater, parent, false);
        // 管理皮肤
        SkinManager.getInstance().applySkin(binding.getRoot());
        // Skin and listeners are applied once per created holder, using the adapter-wide entrance
        // value, rather than on each bind.
        return new FriendRoomHolder(binding).attachListeners(entrance);
    }
}
