/*
 * Builds the "more" panel as an outer list of types, each row holding its own four-column grid of
 * plugins. Every inner grid gets a PluginAdapterNew and shares the outer adapter's single
 * RecycledViewPool, so plugin views can move between rows. setData copies the given list into the
 * adapter's own list, and binding only swaps the inner adapter's items.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomBottomMoreData;

import java.util.ArrayList;


public class LiveBottomMoreAdapter extends RecyclerView.Adapter<LiveBottomMoreAdapter.BottomMoreViewHolder> {

    public Context context;

    /**
     * Passed to every inner PluginAdapterNew when it is created.
     */
    public boolean pluginFlag;

    public ArrayList<LiveRoomBottomMoreData.LiveRoomBottomMoreType> types;

    /**
     * One pool per outer adapter, shared by all inner grids created through onCreateViewHolder.
     */
    public RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();

    public ArrayList<LiveRoomBottomMoreData.LiveRoomBottomMoreType> getTypes() {
        return types;
    }

    public LiveBottomMoreAdapter(Context context, boolean pluginFlag) {
        this.types = new ArrayList<>();
        this.context = context;
        this.pluginFlag = pluginFlag;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<LiveRoomBottomMoreData.LiveRoomBottomMoreType> types) {
        // The list is cleared before copying, so a null argument empties the panel instead of
        // keeping old types.
        this.types.clear();
        if (types != null) {
            this.types.addAll(types);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BottomMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_live_bottom_more, parent, false);
        return new BottomMoreViewHolder(view, context, pluginFlag, recycledViewPool);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomMoreViewHolder holder, int position) {
        LiveRoomBottomMoreData.LiveRoomBottomMoreType model = types.get(position);
        // A null type leaves the inner grid showing whatever items it had before.
        if (model != null) {
            holder.pluginAdapter.setItems(model.localPlusModels);
        }
    }

    public static class BottomMoreViewHolder extends RecyclerView.ViewHolder {

        public final PluginAdapterNew pluginAdapter;

        public BottomMoreViewHolder(@NonNull View itemView, Context context, Boolean pluginFlag, RecyclerView.RecycledViewPool pool) {
            super(itemView);
            RecyclerView playRecycle = itemView.findViewById(R.id.recycler_play);
            LinearLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
            // Returns the grid's children to the shared pool when the inner list is detached, so
            // other rows can reuse them.
            gridLayoutManager.setRecycleChildrenOnDetach(true);
            playRecycle.setRecycledViewPool(pool);
            playRecycle.setLayoutManager(gridLayoutManager);
            pluginAdapter = new PluginAdapterNew(context, pluginFlag);
            playRecycle.setAdapter(pluginAdapter);
        }
    }
}
