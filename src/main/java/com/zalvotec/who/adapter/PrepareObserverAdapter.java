/*
 * Shows room observers as a RecyclerView of avatars with names, built from a RoomUser list kept by
 * reference and inflated from item_room_observer. There is no click handling; only avatar and name
 * are bound.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.RoomUser;
import unnamed.CropCircleTransformation;
import com.zalvotec.who.R;

import java.util.List;

public class PrepareObserverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RoomUser> users;

    private Context context;

    private LayoutInflater inflater;

    public PrepareObserverAdapter(Context context, List<RoomUser> users){
        this.context = context;
        this.users = users;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; changes to it need a notify call by the owner.
        return users.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ObserverViewHolder(inflater.inflate(R.layout.item_room_observer, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoomUser user = users.get(position);
        // A null user skips binding entirely, so a recycled holder keeps the previous observer's
        // avatar and name.
        if (user != null) {
            // Glide shows default_room_avatar until avatarUrl loads, applies
            // CropCircleTransformation, and ties the request to the lifecycle of the given
            // context.
            Glide.with(context).load(user.avatarUrl).placeholder(R.drawable.default_room_avatar).transform(new
                    CropCircleTransformation(context)).into(((ObserverViewHolder) holder).avatar);
            ((ObserverViewHolder) holder).name.setText(user.name);
        }
    }

    /**
     * Caches the avatar and name views for reuse across binds.
     */
    static class ObserverViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView name;

        public ObserverViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.observer_avatar);
            name = (TextView) itemView.findViewById(R.id.observer_name);
        }
    }
}
