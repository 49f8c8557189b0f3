/*
 * A plain ListView adapter over a list of Room.RoomInfo that inflates item_lv_room and binds each
 * room in getView. It produces the same row as RefreshRoomAdapter but with an "Lv" level prefix
 * and a circle-cropped Glide image. A ViewHolder caches the row's child views in the view's tag,
 * so recycled rows skip the lookups. Tapping the icon opens VipRoomActivity with the room's id.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.Room;
import unnamed.CropCircleTransformation;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.VipRoomActivity;

import java.util.List;

public class RoomAdapter extends android.widget.BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it appear once the
     * list view refreshes.
     */
    private List<Room.RoomInfo> rooms;

    /**
     * Looks up all eleven child views once per inflated row; getView then reads them back from the
     * view's tag instead of searching again.
     */
    static class ViewHolder {
        TextView tvHead;

        ImageView ivUserIcon;

        TextView tvRoomId;

        TextView tvContent;

        TextView tvLevel;

        ImageView ivPassword;

        TextView tvType;

        TextView tvStatus;

        LinearLayout llCount;

        TextView tvMale;

        TextView tvFemale;


        public ViewHolder(View view) {
            tvHead = (TextView) view.findViewById(R.id.tv_head);
            ivUserIcon = (ImageView) view.findViewById(R.id.iv_user_icon);
            tvRoomId = (TextView) view.findViewById(R.id.tv_roomid);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvLevel = (TextView) view.findViewById(R.id.tv_level);
            ivPassword = (ImageView) view.findViewById(R.id.iv_password);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            llCount = (LinearLayout) view.findViewById(R.id.ll_count);
            tvMale = (TextView) view.findViewById(R.id.tv_male);
            tvFemale = (TextView) view.findViewById(R.id.tv_female);
        }
    }

    public RoomAdapter(Context context, List<Room.RoomInfo> rooms) {
        this.context = context;
        this.rooms = rooms;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, since getView reads rooms straight from the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder stored as the tag; otherwise the stored holder is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lv_room, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Room.RoomInfo room = rooms.get(position);
        // The header, lock icon and counts are each set visible or gone in both branches, so a
        // reused row shows nothing left over from its previous room.
        if (room.desc != null) {
            viewHolder.tvHead.setVisibility(View.VISIBLE);
            viewHolder.tvHead.setText(room.desc);
        } else {
            viewHolder.tvHead.setVisibility(View.GONE);
        }
        // The icon is cropped to a circle by CropCircleTransformation before it is placed in the
        // image view.
        Glide.with(context).load(room.small_image).transform(new CropCircleTransformation(context)).into(viewHolder.ivUserIcon);
        viewHolder.ivUserIcon.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 Intent intent = new Intent(context, VipRoomActivity.class);
                                                 intent.putExtra("roomId", room.room_id);
                                                 context.startActivity(intent);
                                             }
                                         }

        );
        viewHolder.tvRoomId.setText(room.room_id + "房间");
        viewHolder.tvContent.setText(room.claim);
        // Level 3 is shown as "Lv 3".
        viewHolder.tvLevel.setText("Lv " + room.level);
        // Only a password_enable string that parses to 1 shows the lock icon; null hides it.
        if (room.password_enable != null && Integer.parseInt(room.password_enable) == 1) {
            viewHolder.ivPassword.setVisibility(View.VISIBLE);
            viewHolder.ivPassword.setImageResource(R.drawable.iv_passowrd);
        } else {
            viewHolder.ivPassword.setVisibility(View.GONE);
        }
        viewHolder.tvType.setText(room.gameType);
        // A non-null maleCount picks the male/female counts over the status text.
        if (room.maleCount != null) {
            viewHolder.tvStatus.setVisibility(View.GONE);
            viewHolder.llCount.setVisibility(View.VISIBLE);
            viewHolder.tvMale.setText(room.maleCount);
            viewHolder.tvFemale.setText(room.femaleCount);
        } else {
            viewHolder.tvStatus.setVisibility(View.VISIBLE);
            viewHolder.llCount.setVisibility(View.GONE);
            viewHolder.tvStatus.setText(room.status);
        }
        return convertView;
    }
}
