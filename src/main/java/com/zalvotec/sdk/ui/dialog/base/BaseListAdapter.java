/*
 * A RecyclerView adapter over a list it owns. Subclasses give one row layout in getLayoutRes and
 * fill each row in bindItem. A row click reaches itemClickListener with the row's current position
 * and its item. setItems copies the given list into items and refreshes every row. getItem returns
 * null for an out-of-range position, so both bindItem and the listener must accept a null item.
 */
package com.zalvotec.sdk.ui.dialog.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹框里列表的Adapter：子类给出条目布局并绑定数据，点击条目回调 {@link ItemClickListener}
 */
public abstract class BaseListAdapter<DATA> extends RecyclerView.Adapter<BaseListAdapter.BaseViewHolder> {

    public interface ItemClickListener<DATA> {
        void onItemClick(View view, int position, @Nullable DATA data);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views found by id in this row, filled on demand by getView so that findViewById runs
         * once per id per holder. An id that is not found is stored as null and searched for again
         * on the next call.
         */
        public final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked, so asking for the wrong view type fails with a
            // ClassCastException at the caller, not here.
            return (V) view;
        }
    }

    public final List<DATA> items = new ArrayList<>();
    public ItemClickListener<DATA> itemClickListener;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindItem(BaseViewHolder holder, int position, DATA data);

    public void setItems(List<DATA> data) {
        // The caller's list is copied into items and not kept, so later changes to it do not reach
        // the adapter. A null list simply empties the adapter.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<DATA> getItems() {
        return items;
    }

    public DATA getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setItemClickListener(ItemClickListener<DATA> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's root params be resolved.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        bindItem(holder, position, getItem(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // stays correct after inserts or removes that did not rebind this row. NO_POSITION
                // means the row is leaving the list, so the click is dropped.
                int pos = holder.getBindingAdapterPosition();
                if (itemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    itemClickListener.onItemClick(v, pos, getItem(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
