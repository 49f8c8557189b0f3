/*
 * Binds Room.RoomInfo entries into item_lv_room rows through the shared BaseAdapter. Each row
 * shows a header, icon, room number, claim, level, lock icon, game type, and either gender counts
 * or a status text. Tapping the icon opens VipRoomActivity for that room.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.beldavia.bean.Room;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.VipRoomActivity;

public class RefreshRoomAdapter extends BaseAdapter {
    public RefreshRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getRoomLayout(position, (Room.RoomInfo) item);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder helper, Object item, int position) {
        convertRoom(helper, (Room.RoomInfo) item, position);
    }

    /**
     * Each optional part sets its visibility in both branches, so a recycled row never keeps the
     * header, lock icon or counts of the room it showed before.
     */
    protected void convertRoom(BaseViewHolder holder, final Room.RoomInfo room, int position) {
        if (room.desc != null) {
            holder.setVisible(R.id.tv_head, true);
            holder.setText(R.id.tv_head, (CharSequence) room.desc);
        } else {
            holder.setVisible(R.id.tv_head, false);
        }
        holder.loadImage(R.id.iv_user_icon, room.small_image);
        // The listener captures this row's final room, so each icon opens its own room with the id
        // under the "roomId" extra.
        holder.setOnClickListener(R.id.iv_user_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), VipRoomActivity.class);
                        intent.putExtra("roomId", room.room_id);
                        getContext().startActivity(intent);
                    }
                }
        );
        holder.setText(R.id.tv_roomid, (CharSequence) (room.room_id + "房间"));
        holder.setText(R.id.tv_content, (CharSequence) room.claim);
        // Level is shown as the number followed by a level suffix, so 3 gives "3级"; RoomAdapter
        // formats the same value as "Lv 3".
        holder.setText(R.id.tv_level, (CharSequence) (room.level + "级"));
        // password_enable is a string parsed as an integer; only the value 1 shows the lock icon,
        // and null hides it.
        if (room.password_enable != null && Integer.parseInt(room.password_enable) == 1) {
            holder.setVisible(R.id.iv_password, true);
            holder.setImageResource(R.id.iv_password, R.drawable.iv_passowrd);
        } else {
            holder.setVisible(R.id.iv_password, false);
        }
        holder.setText(R.id.tv_type, (CharSequence) room.gameType);
        // A non-null maleCount selects the counts layout and hides the status text; femaleCount is
        // then shown without its own null check.
        if (room.maleCount != null) {
            holder.setVisible(R.id.tv_status, false);
            holder.setVisible(R.id.ll_count, true);
            holder.setText(R.id.tv_male, (CharSequence) room.maleCount);
            holder.setText(R.id.tv_female, (CharSequence) room.femaleCount);
        } else {
            holder.setVisible(R.id.tv_status, true);
            holder.setVisible(R.id.ll_count, false);
            holder.setText(R.id.tv_status, (CharSequence) room.status);
        }

    }

    /**
     * Every room uses the same layout; subclasses can override this per position or item.
     */
    protected int getRoomLayout(int position, Room.RoomInfo item) {
        return R.layout.item_lv_room;
    }

}
