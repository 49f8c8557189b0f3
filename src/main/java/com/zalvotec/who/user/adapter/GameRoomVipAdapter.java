/*
 * Shows the rooms of one GameRoomVip as RecyclerView cards and turns a tap into a room entry.
 * onBindViewHolder reads the room at the position and sets its id, lock and title color. It then
 * picks loadPrettyRoom, which fetches a background and a logo through Glide, or loadCommonRoom,
 * which puts back fixed resources. Each holder keeps the two Glide targets of its last pretty
 * load, so either branch can cancel them before the view is reused. A click reports stats, then
 * uses the shared vipInfo's optionType to choose between entering the room directly and navigating
 * to the vip room route.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.GameRoomVip;

import unnamed.BitmapTarget;
import unnamed.GameStatsReporter;
import unnamed.ImageTransition;
import unnamed.RoomEnterHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StatisticsTracker;

public class GameRoomVipAdapter extends RecyclerView.Adapter<GameRoomVipAdapter.RoomViewHolder> {

    /**
     * Source of the list; getItemCount returns 0 while this or its rooms list is null, so binding
     * only happens once rooms holds entries.
     */
    public GameRoomVip vipInfo;

    public Context context;

    public GameRoomVipAdapter(Context context, GameRoomVip vipInfo)
    {
        this.context = context;
        this.vipInfo = vipInfo;
    }

    @Override
    public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.game_room_vip_item, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RoomViewHolder holder, final int position) {
        final GameRoomVip.Rooms rooms = vipInfo.rooms.get(position);
        holder.title.setText(rooms.roomId);
        // The lock shows only when passwdEnable is exactly 1; any other value, including 0, hides
        // it with GONE.
        holder.lock.setVisibility(rooms.passwdEnable == 1 ? View.VISIBLE : View.GONE);
        // Status 1 gets a fixed highlight color and every other status gets the shared gray, so a
        // recycled holder always has its color reset.
        holder.title.setTextColor(rooms.status == 1 ? Color.parseColor("#F97E2C") :
                context.getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
        // The pretty style needs all three conditions: the flag equal to 1 and both image URLs
        // non-empty. A flagged room missing either URL falls back to the common style.
        if (rooms.isPrettyRoom == 1 && !TextUtils.isEmpty(rooms.backgroudImgUrl) && !TextUtils.isEmpty(rooms.logo)) {
            loadPrettyRoom(holder, rooms.backgroudImgUrl, rooms.logo);
        } else {
            loadCommonRoom(holder);
        }
        // The listener captures this bind's room and position; the reported index is 1-based, so
        // the first card reports "1".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsTracker.trackUserClickIndexed(getContext(GameRoomVipAdapter.this), "roomid_" + rooms.roomId, "profile", rooms.passwdEnable == 1 ? "lock" : "open", "profile_room", "" + (position + 1));
                GameStatsReporter.reportEnterRoom("profile_roomid", 0, rooms.roomId, 0);

                // optionType "1" enters the room in place, and the cast requires the adapter's
                // context to be a FragmentActivity. Any other optionType value sends the room id
                // to the vip room route instead.
                if (getVipInfo(GameRoomVipAdapter.this) != null && getVipInfo(GameRoomVipAdapter.this).optionType.equals("1")) {
                    // The entry source is stored before enterRoom is called, so it is already set
                    // when the room is entered.
                    UserInfoSPManager.getInstance().setEnterRoomSource("profile_roomid");
                    RoomEnterHelper.INSTANCE.enterRoom((FragmentActivity) getContext(GameRoomVipAdapter.this), rooms.roomId);
                } else {
                    ARouter.getInstance().build("/vipRoom/enter").withString("roomId", rooms.roomId).navigation();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (null == vipInfo) {
            return 0;
        }
        if (vipInfo.rooms == null) {
            return 0;
        }
        return vipInfo.rooms.size();
    }

    private void loadPrettyRoom(final RoomViewHolder holder, String bg, String logo) {
        // Both earlier loads on this holder are cancelled first, so a late image from a previous
        // bind cannot land on the current room.
        Glide.with(context).clear(holder.bgTarget);
        Glide.with(context).clear(holder.logoTarget);
        holder.title.setBackgroundResource(com.zalvotec.core.share.R.drawable.bg_share_dialog_light);
        holder.title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        // The returned target is kept on the holder so the next bind can cancel it. The image
        // becomes the whole item's background, and a clear or a failure removes it.
        holder.bgTarget = Glide.with(context).load(bg).into(new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                holder.itemView.setBackground(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.itemView.setBackground(null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                holder.itemView.setBackground(null);
            }
        });
        // The logo is shown only once it arrives. On failure it becomes INVISIBLE and keeps its
        // space, while the common style hides it with GONE.
        holder.logoTarget = Glide.with(context).load(logo).into(new BitmapTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                holder.icon.setVisibility(View.VISIBLE);
                holder.icon.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                holder.icon.setImageDrawable(null);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                holder.icon.setVisibility(View.INVISIBLE);
                holder.icon.setImageDrawable(null);
            }
        });
    }

    private void loadCommonRoom(RoomViewHolder holder) {
        Glide.with(context).clear(holder.bgTarget);
        Glide.with(context).clear(holder.logoTarget);
        // Set to null after cancelling, so the holder keeps no handle to a load that has already
        // been cleared.
        holder.bgTarget = null;
        holder.logoTarget = null;
        holder.itemView.setBackgroundResource(com.zalvotec.business.base.R.drawable.room_vip_bt_bg);
        holder.icon.setVisibility(View.GONE);
        holder.title.setBackgroundResource(0);
        holder.title.setGravity(Gravity.CENTER);
    }

    /**
     * Static accessors for the adapter's fields; the click listener calls them with
     * GameRoomVipAdapter.this.
     */
    public static GameRoomVip getVipInfo(GameRoomVipAdapter adapter) {
        return adapter.vipInfo;
    }

    public static Context getContext(GameRoomVipAdapter adapter) {
        return adapter.context;
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView lock;
        public ImageView icon;
        /**
         * Glide targets of the last pretty load on this holder; null before any load and after a
         * common load.
         */
        BitmapTarget<Drawable> bgTarget;
        BitmapTarget<Drawable> logoTarget;
        public RoomViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.room_vip_title);
            lock = (ImageView) itemView.findViewById(R.id.room_vip_lock);
            icon = (ImageView) itemView.findViewById(R.id.room_vip_icon);
        }
    }
}
