/*
 * Binds the preparation-stage seat grid, using the seat list, click listener, SeatHolder and
 * user-state checks inherited from PrepareAdapter. Each bind sets the seat frame from the seat's
 * prepared flag and routes clicks to the shared seat listener by position. It then shows either
 * the occupant's avatar and name or an empty-seat image chosen from the current user's state. The
 * current user is read from UserSession on each bind, so rebinding refreshes the empty seats after
 * that user's state changes.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RoomSeat;

import java.util.List;

import unnamed.CropCircleTransformation;
import com.bumptech.glide.RequestBuilder;
import unnamed.UserSession;

public class PrepareStandardAdapter extends PrepareAdapter {

    public PrepareStandardAdapter(Context context, List<RoomSeat> seats) {
        super(context, seats);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        RoomSeat seat = seats.get(pos);
        // A null seat returns before anything is set, leaving the holder as it was last bound.
        if(null == seat) return;

        // This is a final copy so the anonymous listener can capture the position the holder was
        // bound at.
        final int position = pos;

        // Both branches set foreground and background, so a recycled holder never keeps the other
        // state's images.
        if(seat.prepared) {
            ((SeatHolder) holder).seatView.setBackground(null);
            ((SeatHolder) holder).seatView.setForeground(context.getResources().getDrawable(R.drawable.bitmap_prepared, null));
        }
        else {
            ((SeatHolder) holder).seatView.setForeground(null);
            ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.img_before_prepare);
        }

        ((SeatHolder) holder).seatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time rather than bind time, so it may be set after
                // binding, and clicks are ignored while it is null.
                if(null != seatClickListener)
                    seatClickListener.onSeatClick(position);
            }
        });

        if(null != seat.userInfo) {

            ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(seat.userInfo.avatarUrl)
                    .placeholder(R.drawable.default_room_avatar))
                    .transform(new CropCircleTransformation()))
                    .into(((SeatHolder) holder).avatarView);

            ((SeatHolder) holder).nameView.setText(seat.userInfo.name);
        }

        else {

            // On an empty seat this background overrides the one set above: isUserNotSeated gives
            // the sit image, then isUserPrepared gives the empty image, and otherwise the change
            // image is used. The avatar and name are then cleared so a recycled holder shows no
            // previous occupant.
            if(isUserNotSeated(UserSession.getCurrentUser())) ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_sit);
            else if(isUserPrepared(UserSession.getCurrentUser())) ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_none);
            else ((SeatHolder) holder).seatView.setBackgroundResource(R.drawable.bitmap_seat_change);

            ((SeatHolder) holder).avatarView.setImageDrawable(null);
            ((SeatHolder) holder).nameView.setText("");
        }
    }
}
