/*
 * Lists a room's observers as avatar-and-name rows in a RecyclerView. The constructor keeps the
 * caller's list itself, so later changes to it appear only after the caller notifies the adapter.
 * getItemCount reads the list's size and each bind reads one entry by position. Avatars load
 * through Glide with a default placeholder and CropCircleTransformation.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.RoomUser;

import java.util.List;

import unnamed.CropCircleTransformation;
import com.bumptech.glide.RequestBuilder;

public class PrepareObserverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RoomUser> users;
    public Context context;
    public LayoutInflater inflater;

    /**
     * The inflater is built once from the given context and reused for every row that
     * onCreateViewHolder inflates.
     */
    public PrepareObserverAdapter(Context context, List<RoomUser> users) {
        this.context = context;
        this.users = users;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry still counts in getItemCount, so its row is cleared rather than keeping
        // the previous user's avatar and name from a recycled holder.
        RoomUser user = users.get(position);
        if(null == user) {
            Glide.with(context).clear(((ObserverViewHolder) holder).avatar);
            ((ObserverViewHolder) holder).name.setText(null);
            return;
        }
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(user.avatarUrl).placeholder(R.drawable.default_room_avatar))
                .transform(new CropCircleTransformation()))
                .into(((ObserverViewHolder) holder).avatar);
        ((ObserverViewHolder) holder).name.setText(user.name);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout, and attachToRoot is false so RecyclerView attaches the
        // view itself.
        return new ObserverViewHolder(inflater.inflate(R.layout.item_room_observer, viewGroup, false));
    }

    /**
     * Looks up the avatar and name views once per holder so that binding a row does not search the
     * view tree again.
     */
    public static class ObserverViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatar;
        public TextView name;

        public ObserverViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.observer_avatar);
            name = itemView.findViewById(R.id.observer_name);
        }
    }
}
