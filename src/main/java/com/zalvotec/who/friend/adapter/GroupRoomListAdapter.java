/*
 * Shows a group's rooms in a RecyclerView, one card per GroupRoomInfo with a nested horizontal
 * list of the users in that room. setData replaces the list and listener and redraws everything.
 * Each card binds cover, titles, state badge, user count and users, and wires two buttons:
 * settings, only for rooms with canManage 1, and join, which follows the room's button URL. Both
 * actions send a click event tagged with the group id and then ask the listener to dismiss the
 * dialog showing this list.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupRoomListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerColorParser;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RoomListListener;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.ViewClickBinder;

public class GroupRoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final long groupId;

    /**
     * Starts empty so getItemCount returns 0 before setData; setData keeps the caller's list by
     * reference.
     */
    public List<GroupRoomListBean.GroupRoomInfo> roomList = new ArrayList<>();

    public RoomListListener clickListener;

    public GroupRoomListAdapter(Context context, long groupId) {
        this.context = context;
        this.groupId = groupId;
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    /**
     * Without item-level diffing, every card is rebound on each call.
     */
    public void setData(List<GroupRoomListBean.GroupRoomInfo> roomList, RoomListListener clickListener) {
        this.roomList = roomList;
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof RoomViewHolder) {
            RoomViewHolder holder = (RoomViewHolder) viewHolder;
            // The static bind helper just forwards to the holder's bindData with this adapter's
            // group id and listener.
            RoomViewHolder.bind(holder, groupId, roomList.get(i), clickListener);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RoomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_room_list_layout, viewGroup, false));
    }

    /**
     * Finds its views once per inflated card and owns one nested user list adapter, which is
     * reused as the card is rebound to other rooms.
     */
    public static class RoomViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public ImageView coverImage;
        public TextView titleText;
        public TextView subTitleText;
        public TextView roomIdText;
        public TextView stateText;
        public TextView userNumText;
        public TextView noUserDescText;
        public View settingGroup;
        public RecyclerView userListView;
        public TextView joinButton;

        public GroupRoomUserListAdapter userAdapter;

        public RoomViewHolder(@NonNull View view) {
            super(view);
            context = view.getContext();
            coverImage = view.findViewById(R.id.item_room_cover_iv);
            titleText = view.findViewById(R.id.item_room_title_tv);
            subTitleText = view.findViewById(R.id.item_room_sub_title_tv);
            stateText = view.findViewById(R.id.item_room_state_tv);
            settingGroup = view.findViewById(R.id.item_room_setting_group);
            roomIdText = view.findViewById(R.id.item_room_id);
            joinButton = view.findViewById(R.id.item_room_join_game_button);
            userNumText = view.findViewById(R.id.item_room_user_num_tv);
            noUserDescText = view.findViewById(R.id.item_room_no_user_desc_tv);
            userListView = view.findViewById(R.id.item_room_user_list_recycler);
            // The nested list must have its layout manager and adapter before bindData hands it
            // users.
            initUserList();
            // The skin is applied to the whole card after all views are found.
            SkinManager.getInstance().applySkin(view);
        }

        public static void bind(RoomViewHolder holder, long groupId, GroupRoomListBean.GroupRoomInfo item, RoomListListener clickListener) {
            holder.bindData(groupId, item, clickListener);
        }

        private void initUserList() {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            userListView.setLayoutManager(layoutManager);
            userAdapter = new GroupRoomUserListAdapter(itemView.getContext());
            userListView.setAdapter(userAdapter);
        }

        public final void bindData(final long groupId, @NonNull final GroupRoomListBean.GroupRoomInfo item, final RoomListListener clickListener) {
            // The cover uses an 8dp corner radius converted to pixels.
            ImageLoader.loadUrlRoundedWithPlaceholder(context, item.getGameIcon(), coverImage, DensityUtils.dpToPx(context, 8.0F));
            titleText.setText(item.getRoomClaim());
            subTitleText.setText(item.getSessionAlias());
            roomIdText.setText(context.getString(R.string.str_group_room_id, item.getRoomId()));
            bindRoomState(stateText, item);
            // Settings stay visible only for canManage 1; openRoomSettings checks the same flag,
            // so a stale click on a hidden group does nothing.
            settingGroup.setVisibility(item.getCanManage() == 1 ? View.VISIBLE : View.GONE);
            // Handlers are bound again on every bind so the lambdas capture the current room, not
            // the one the card showed before.
            ViewClickBinder.bind(settingGroup, v -> onSettingClicked(groupId, item, clickListener, v));
            userNumText.setText(String.valueOf(item.getRoomUserCnt()));
            joinButton.setText(item.getBtnText());
            ViewClickBinder.bind(joinButton, v -> onJoinClicked(item, groupId, clickListener, v));

            List<GroupRoomListBean.GroupRoomUser> userList = item.getUserList();
            // Null or empty users show the empty-state text instead; the nested adapter keeps its
            // old users, but they stay hidden.
            if (userList == null || userList.isEmpty()) {
                userListView.setVisibility(View.GONE);
                noUserDescText.setVisibility(View.VISIBLE);
            } else {
                userAdapter.setUsers(userList);
                userListView.setVisibility(View.VISIBLE);
                noUserDescText.setVisibility(View.GONE);
            }
        }

        public final void openRoomSettings(long groupId, GroupRoomListBean.GroupRoomInfo item, RoomListListener clickListener) {
            // Opens the room screen with vipRoomType 1, sends the groupRoomSet click event, and
            // then dismisses the dialog if a listener was set.
            if (item.getCanManage() == 1) {
                ARouter.getInstance().build("/vipRoom/enter")
                        .withString("roomId", item.getRoomId())
                        .withInt("vipRoomType", 1).navigation(context);

                new TrackEventReporter.EventBuilder()
                        .clickType().buttonName("groupRoomSet")
                        .putParam("pop_name", "groupChat_roomList")
                        .putParam("group_id", groupId)
                        .send();

                if (clickListener != null) {
                    clickListener.dismissDialog();
                }
            }
        }

        public final void onSettingClicked(long groupId, GroupRoomListBean.GroupRoomInfo item, RoomListListener clickListener, Void aVoid) {
            openRoomSettings(groupId, item, clickListener);
        }

        public final void onJoinClicked(GroupRoomListBean.GroupRoomInfo item, long groupId, RoomListListener clickListener, Void aVoid) {
            // Navigation comes first, then tracking and dismissal, whatever the URL leads to.
            RouteNavigator.navigate(context, item.getBtnUrl());

            new TrackEventReporter.EventBuilder()
                    .clickType().buttonName("enter_listGroupRoom")
                    .gameTypeId(item.getGameTypeId())
                    .gameSubType(item.getGameSubType())
                    .putParam("button_detail", item.getRoomState() == 0 ? 1 : 2)
                    .putParam("pop_name", "groupChat_roomList")
                    .putParam("group_id", groupId)
                    .send();

            if (clickListener != null) {
                clickListener.dismissDialog();
            }
        }

        public final void bindRoomState(TextView state, GroupRoomListBean.GroupRoomInfo item) {
            state.setText(item.getRoomStateStr());

            GroupRoomListBean.RoomStateConfig config = item.getRoomStateConfig();
            // The server colour strings are parsed with Color.BLUE as fallback text colour and
            // transparent as fallback background.
            state.setTextColor(ServerColorParser.parseColor(config.getTextColor(), Color.BLUE));

            // mutate() gives this badge its own drawable state, so changing its colour does not
            // also recolour other badges sharing the same background resource; backgrounds that
            // are not GradientDrawables keep their colour.
            Drawable drawable = state.getBackground().mutate();
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(ServerColorParser.parseColor(config.getBgColor(), Color.TRANSPARENT));
            }
        }
    }
}
