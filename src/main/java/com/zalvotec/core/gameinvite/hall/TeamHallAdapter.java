/*
 * Adapts a list of Team objects for a RecyclerView, binding each row through TeamHallViewHolder
 * after the current skin is applied to its view. The click callback, room id and source are copied
 * into each holder when it is created. They must therefore be set before the first rows are laid
 * out, because later changes do not reach holders that already exist.
 */
package com.zalvotec.core.gameinvite.hall;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.gameinvite.bean.team.Team;
import com.zalvotec.core.gameinvite.databinding.DialogTeamHallItemBinding;

import java.util.List;

import unnamed.SkinManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TeamHallAdapter extends RecyclerView.Adapter<TeamHallViewHolder> {

    @Nullable
    public List<? extends Team> teams;

    @Nullable
    public Function0<Unit> itemClickListener;

    @Nullable
    public String roomId;

    @Nullable
    public String source;

    public TeamHallAdapter() {
        super();
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        List<? extends Team> it = this.teams;
        return it != null ? it.size() : 0;
    }

    public final Team getTeam(int position) {
        List<? extends Team> teams = this.teams;
        // Returns null instead of throwing when there is no list or the position is outside it, so
        // bindTeam can receive null.
        return teams != null && position >= 0 && position < teams.size() ? teams.get(position) : null;
    }

    @Nullable
    public final Function0<Unit> getItemClickListener() {
        return this.itemClickListener;
    }

    @Nullable
    public final String getRoomId() {
        return this.roomId;
    }

    @Nullable
    public final String getSource() {
        return this.source;
    }

    @Override
    public void onBindViewHolder(@NonNull TeamHallViewHolder holder, int position) {
        SkinManager.getInstance().applySkin(holder.itemView);
        holder.bindTeam(getTeam(position));
    }

    @Override
    @NonNull
    public TeamHallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DialogTeamHallItemBinding binding = DialogTeamHallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        TeamHallViewHolder holder = new TeamHallViewHolder(binding);
        // The room id is passed to the holder as its tracking page value.
        holder.setOnTeamJoined(this.itemClickListener);
        holder.setTrackPage(this.roomId);
        holder.setTrackSource(this.source);
        return holder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setTeams(@NonNull List<? extends Team> data) {
        this.teams = data;
        notifyDataSetChanged();
    }

    public final void setItemClickListener(@Nullable Function0<Unit> onTeamJoined) {
        this.itemClickListener = onTeamJoined;
    }

    public final void setRoomId(@Nullable String roomId) {
        this.roomId = roomId;
    }

    public final void setSource(@Nullable String source) {
        this.source = source;
    }

}
