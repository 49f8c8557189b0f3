/*
 * Binds room seats in standard mode. A prepared seat gets bitmap_prepared as its FrameLayout
 * foreground with the background cleared; an unprepared seat has its foreground cleared and shows
 * the pre-prepare background. Taps report the position to the avatar listener. The occupied and
 * empty handling then follows the same rules as the group adapter.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.beldavia.bean.RoomSeat;
import unnamed.CropCircleTransformation;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.R;

import java.util.List;

public class PrepareStandardAdapter extends PrepareAdapter {

    public PrepareStandardAdapter(Context context, List<RoomSeat> seats) {
        super(context, seats);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RoomSeat seat = seats.get(position);
        if (seat == null) {
            return;
        }
        // API checks: setBackground exists from level 16 and getDrawable(id, theme) from 21, so
        // older devices use setBackgroundDrawable and the one-argument getDrawable.
        if (seat.prepared) {
            if (Build.VERSION.SDK_INT >= 16) {
                ((SeatViewHolder) holder).seatView.setBackground(null);
                if(Build.VERSION.SDK_INT >= 21) {
                    ((SeatViewHolder) holder).seatView.setForeground(context.getResources().getDrawable(R.drawable.bitmap_prepared, null));
                }
                else{
                    ((SeatViewHolder) holder).seatView.setForeground(context.getResources().getDrawable(R.drawable.bitmap_prepared));
                }
            } else {
                ((SeatViewHolder) holder).seatView.setBackgroundDrawable(null);
                ((SeatViewHolder) holder).seatView.setForeground(context.getResources().getDrawable(R.drawable.bitmap_prepared));
            }
        } else {
            // The foreground is cleared so a recycled prepared seat loses its overlay; both API
            // branches do the same thing.
            if(Build.VERSION.SDK_INT >= 21) {
                ((SeatViewHolder) holder).seatView.setForeground(null);
            }
            else{
                ((SeatViewHolder) holder).seatView.setForeground(null);
            }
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
        // An occupied seat loads the avatar through Glide with a placeholder and transformation
        // and shows the name.
        if (seat.userInfo != null) {
            Glide.with(context).load(seat.userInfo.avatarUrl).placeholder(R.drawable.default_room_avatar).transform(new
                    CropCircleTransformation(context)).into(((SeatViewHolder) holder).avatar);
            ((SeatViewHolder) holder).name.setText(seat.userInfo.name);
        } else {
            // For an empty seat the chosen background overrides the one set above, but the
            // foreground is left alone, so an empty seat marked prepared still shows the prepared
            // overlay. Avatar and name are cleared so recycled content does not linger.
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
