/*
 * Shows the users of one room as a horizontal strip inside a room card, each with avatar, name and
 * a gender icon. The owning card creates one instance and calls setUsers on every bind, which
 * replaces the list and redraws all cells.
 */
package com.zalvotec.who.friend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupRoomListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinManager;

public class GroupRoomUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so an unbound strip has zero cells; setUsers keeps the given list by reference.
     */
    public List<GroupRoomListBean.GroupRoomUser> users = new ArrayList<>();
    public Context context;

    public GroupRoomUserListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setUsers(List<GroupRoomListBean.GroupRoomUser> users) {
        this.users = users;
        // The whole strip is redrawn because the new list may be for a different room.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof UserViewHolder) {
            UserViewHolder holder = (UserViewHolder) viewHolder;
            GroupRoomListBean.GroupRoomUser groupRoomUser = users.get(i);
            // The adapter's context is passed in because the static holder keeps none of its own.
            holder.bindUser(groupRoomUser,context);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_room_user_layout, viewGroup, false));
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView avatarView;
        public ImageView genderIcon;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            // The skin is applied to the cell before its child views are looked up.
            SkinManager.getInstance().applySkin(itemView);
            avatarView = itemView.findViewById(R.id.item_group_room_user_icon);
            nameText = itemView.findViewById(R.id.user_name_tv);
            genderIcon = itemView.findViewById(R.id.user_gender_iv);
        }
        @SuppressLint("UseCompatLoadingForDrawables")
        public void bindUser(@NonNull GroupRoomListBean.GroupRoomUser user, @NonNull Context context) {
            ImageLoader.loadUrlWithFallback(context, user.getIcon(), avatarView);
            nameText.setText(user.getName());
            // Only the exact string "m" gives the man icon; "f", an empty string or null all give
            // the woman icon.
            if (TextUtils.equals("m",user.getGender())) {
                genderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_man));
            }else {
                genderIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_profile_woman));
            }
        }
    }
}
