/*
 * Binds room seats in group mode. The camp id picks the seat background and taps report the
 * position to the avatar listener. Occupied seats show the user's avatar and name; empty seats
 * instead show a background that depends on whether the current user is unseated, prepared or
 * seated but not prepared.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.beldavia.bean.RoomSeat;
import unnamed.CropCircleTransformation;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;

import java.util.List;

public class PrepareGroupAdapter extends PrepareAdapter{

    public PrepareGroupAdapter(Context context, List<RoomSeat> seats){
        super(context ,seats);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RoomSeat seat = seats.get(position);
        // A null seat returns early, leaving the recycled holder's earlier background, listener,
        // avatar and name in place.
        if (seat == null) {
            return;
        }
        // The constant comes first in the comparison, so a null campId falls to the default
        // pre-prepare background; "0" and "1" select the two camp bitmaps.
        if ("0".equals(seat.campId)) {
            ((SeatViewHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_prepare_girl);
        } else if ("1".equals(seat.campId)) {
            ((SeatViewHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_prepare_boy);
        } else {
            ((SeatViewHolder) holder).seatView.setBackgroundResource(R.drawable.img_before_prepare);
        }
        ((SeatViewHolder) holder).seatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(avatarClickListener != null){
                    avatarClickListener.onAvatarClick(position);
                }
            }
        });
        if (seat.userInfo != null) {
            Glide.with(context).load(seat.userInfo.avatarUrl).placeholder(R.drawable.default_room_avatar).transform(new
                    CropCircleTransformation(context)).into(((SeatViewHolder) holder).avatar);
            ((SeatViewHolder) holder).name.setText(seat.userInfo.name);
        } else {
            // For an empty seat this background replaces the camp background: sit if the current
            // user is unseated, none if they are prepared, change otherwise. Each helper scans
            // every seat, so binding n seats costs up to n squared checks.
            if (isUserNotSeated(SettingManager.getInstance().getUserId())) {
                ((SeatViewHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_sit);
            } else if (isUserPrepared(SettingManager.getInstance().getUserId())) {
                ((SeatViewHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_none);
            } else {
                ((SeatViewHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_change);
            }
            ((SeatViewHolder) holder).avatar.setImageDrawable(null);
            ((SeatViewHolder) holder).name.setText("");
        }
    }
}
