/*
 * Binds the seats of a grouped room. Each seat's background comes from its camp, and an occupied
 * seat shows its user's avatar and name. An empty seat gets a background that depends on whether
 * the current user is seated and prepared, using the base class checks.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RoomSeat;

import java.util.List;

import unnamed.CropCircleTransformation;
import unnamed.UserSession;

public class PrepareGroupAdapter extends PrepareAdapter {

    public PrepareGroupAdapter(Context context, List<RoomSeat> seats) {
        super(context, seats);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RoomSeat seat = seats.get(position);
        // A null seat leaves the holder untouched.
        if (seat != null) {

            // campId "0" and "1" pick camp backgrounds and anything else gets the default; for
            // empty seats the background is replaced again below.
            if ("0".equals(seat.campId)) {
                ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_prepare_girl);
            } else if ("1".equals(seat.campId)) {
                ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_prepare_boy);
            } else {
                ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.img_before_prepare);
            }

            ((SeatHolder) holder).seatView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the position captured when the row was bound.
                    if (seatClickListener != null) {
                        seatClickListener.onSeatClick(position);
                    }
                }
            });
            if (seat.userInfo != null) {
                Glide.with(context)
                        .load(seat.userInfo.avatarUrl)
                        .placeholder(R.drawable.default_room_avatar)
                        .transform(new CropCircleTransformation())
                        .into(((SeatHolder) holder).avatarView);
                ((SeatHolder) holder).nameView.setText(seat.userInfo.name);
            } else {
                // Example: if the current user is in no seat, the empty seat shows the sit
                // background; seated and prepared shows the none background; seated but not
                // prepared shows the change background. The avatar and name are then cleared, so a
                // recycled holder shows no earlier user.
                if (isUserNotSeated(UserSession.getUserId())) {
                    ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_sit);
                } else if (isUserPrepared(UserSession.getUserId())) {
                    ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_none);
                } else {
                    ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_change);
                }
                ((SeatHolder) holder).avatarView.setImageDrawable(null);
                ((SeatHolder) holder).nameView.setText("");
            }
        }
    }
}
