/*
 * Generic single-layout RecyclerView adapter. Every row is inflated from layoutId into a
 * BaseRecyclerHolder, and subclasses fill the row in bindItem. Clicks and long clicks on the row's
 * root view go to the itemClickListener and itemLongClickListener inherited from DefaultAdapter,
 * together with the item at the holder's position at click time.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends DefaultAdapter<T> {
    public Context context;
    // 所有条目共用的布局
    public final int layoutId;

    public BaseRecyclerAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        // Starts with an empty list, so counting and lookups work before any data is added.
        items = new ArrayList<>();
    }

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        // Uses the caller's list directly, so the caller's changes appear after a notify call.
        this.items = items;
    }

    public abstract void bindItem(BaseRecyclerHolder holder, T item, int position);

    public boolean isItemClickable(int viewType) {
        return true;
    }

    public void setChildClickListener(BaseRecyclerHolder holder, int viewId, View.OnClickListener listener) {
        holder.getView(viewId).setOnClickListener(listener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerHolder holder = new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        attachClickListeners(parent, holder, viewType);
        return holder;
    }

    public void attachClickListeners(ViewGroup parent, BaseRecyclerHolder holder, int viewType) {
        // When isItemClickable returns false for a view type, no listeners are attached; the
        // default is true for every type.
        if (!isItemClickable(viewType)) return;
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read at click time rather than when the holder is created,
                    // because holders are recycled. NO_POSITION means the row is no longer bound,
                    // so the click is dropped.
                    int position = holder.getBindingAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, holder, items.get(position), position);
                }
            }
        });
        holder.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) {
                    int position = holder.getBindingAdapterPosition();
                    // Returning false leaves the long press unconsumed when the row has no
                    // position or there is no listener.
                    if (position == RecyclerView.NO_POSITION) return false;
                    return itemLongClickListener.onItemLongClick(v, holder, items.get(position), position);
                }

                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // When isEmpty() is true the count is 0, even if items still holds entries.
        return isEmpty() ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseRecyclerHolder) holder, items.get(position), position);
    }
}
