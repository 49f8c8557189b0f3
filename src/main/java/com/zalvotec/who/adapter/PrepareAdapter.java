/*
 * Base for seat-grid adapters. It holds the room's seat list, inflates item_room_seat holders and
 * keeps an optional listener that subclasses call with the tapped position; subclasses supply
 * onBindViewHolder. Two helpers scan all seats for a uid to tell whether that user is seated and
 * whether their seat is prepared.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldavia.bean.RoomSeat;
import com.zalvotec.who.R;

import java.util.List;

public abstract class PrepareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    protected Context context;

    /**
     * Kept by reference and must be non-null because getItemCount reads its size directly; callers
     * who change it must notify the adapter.
     */
    protected List<RoomSeat> seats;

    protected LayoutInflater inflater;

    protected OnAvatarClickListener avatarClickListener;

    public void setOnAvatarClickListener(OnAvatarClickListener avatarClickListener){
        this.avatarClickListener = avatarClickListener;
    }


    public interface OnAvatarClickListener{
        void onAvatarClick(int position);
    }

    public PrepareAdapter(Context context, List<RoomSeat> seats){
        this.context = context;
        this.seats = seats;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return seats.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so layout params come from the
        // RecyclerView while the RecyclerView does the attaching.
        return new SeatViewHolder(inflater.inflate(R.layout.item_room_seat, parent, false));
    }

    static class SeatViewHolder extends RecyclerView.ViewHolder{

        FrameLayout seatView;
        ImageView avatar;
        TextView name;

        public SeatViewHolder(View itemView) {
            super(itemView);
            seatView = (FrameLayout) itemView.findViewById(R.id.seat_view);
            avatar = (ImageView) itemView.findViewById(R.id.user_avatar);
            name = (TextView) itemView.findViewById(R.id.user_name);
        }
    }

    /**
     * True when no occupied seat's uid equals myUid, including an empty list. myUid must be
     * non-null whenever some seat is occupied, since equals is called on it.
     */
    public boolean isUserNotSeated(String myUid) {
        for (int seatIndex = 0; seatIndex < seats.size(); seatIndex++) {
            RoomSeat seat = seats.get(seatIndex);
            if (seat.userInfo != null) {
                if (myUid.equals(seat.userInfo.uid)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only if some seat held by myUid is marked prepared; the scan continues past a matching
     * unprepared seat, so a uid on two seats counts if either is prepared.
     */
    public boolean isUserPrepared(String myUid) {
        for (int seatIndex = 0; seatIndex < seats.size(); seatIndex++) {
            RoomSeat seat = seats.get(seatIndex);
            if (seat.userInfo != null) {
                if (myUid.equals(seat.userInfo.uid)) {
                    if (seat.prepared) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
