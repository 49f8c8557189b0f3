/*
 * Base class for room-seat adapters. It holds the seat list, inflates every row from one seat
 * layout into SeatHolder, and leaves onBindViewHolder to subclasses. isUserNotSeated and
 * isUserPrepared scan the whole list, so a subclass can style empty seats by the current user's
 * state. seatClickListener is a field set through setSeatClickListener for subclasses to call.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RoomSeat;

import java.util.List;

public abstract class PrepareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RoomSeat> seats;
    public Context context;
    public OnSeatClickListener seatClickListener;
    public LayoutInflater inflater;

    public PrepareAdapter(Context context, List<RoomSeat> seats) {
        this.context = context;
        this.seats = seats;
        this.inflater = LayoutInflater.from(context);
    }

    public interface OnSeatClickListener {
        void onSeatClick(int position);
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    /**
     * True when no seat holds a user with this uid. Empty seats are skipped, and an empty list
     * gives true. userId must not be null.
     */
    public boolean isUserNotSeated(String userId) {
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).userInfo != null && userId.equals(seats.get(i).userInfo.uid)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only if a seat holds this uid and is prepared; a seated but unprepared user gives
     * false, as does an empty list.
     */
    public boolean isUserPrepared(String userId) {
        for (int i = 0; i < seats.size(); i++) {
            if (seats.get(i).userInfo != null && userId.equals(seats.get(i).userInfo.uid) && seats.get(i).prepared) {
                return true;
            }
        }
        return false;
    }

    public void setSeatClickListener(OnSeatClickListener seatClickListener) {
        this.seatClickListener = seatClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same seat layout.
        return new SeatHolder(inflater.inflate(R.layout.item_room_seat, parent, false));
    }

    public static class SeatHolder extends RecyclerView.ViewHolder {
        public FrameLayout seatView;
        public ImageView avatarView;
        public TextView nameView;

        public SeatHolder(View itemView) {
            super(itemView);
            seatView = itemView.findViewById(R.id.seat_view);
            avatarView = itemView.findViewById(R.id.user_avatar);
            nameView = itemView.findViewById(R.id.user_name);
        }
    }
}
