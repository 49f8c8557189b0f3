/*
 * Keeps a list of items and pairs each change to it with the matching RecyclerView notification,
 * so subclasses only have to bind rows. The list starts null: setItems must supply one before any
 * add, insert or remove, while isEmpty and clearItems treat null as empty. The click and
 * long-click listeners are only stored here, for subclasses to call.
 */
package com.zalvotec.who.nativegame.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView Adapter 的默认基类.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list passed to setItems itself, so changes made here show in the caller's list and
     * the other way round.
     */
    public List<T> items;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener itemLongClickListener;

    public DefaultAdapter() {
    }

    public void appendItems(List<T> items) {
        appendItemsNotify(items, false);
    }

    /**
     * positionStart must lie between 0 and the current size; the inserted range is announced with
     * the size of data.
     */
    public void insertItems(List<T> data, int positionStart) {
        if (data == null || data.size() == 0) {
            return;
        }
        this.items.addAll(positionStart, data);
        notifyItemRangeInserted(positionStart, data.size());
    }

    public void appendItemsNotify(List<T> items, boolean notify) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (item == null) {
            return;
        }
        this.items.add(item);
        // The new item is last, so its index is size - 1.
        notifyItemInserted(this.items.size() - 1);
    }

    public void insertItem(T item, int position) {
        this.items.add(position, item);
        notifyItemInserted(position);

    }

    /**
     * This clears the list and notifies the RecyclerView so it drops the old rows.
     */
    public void clearItems() {
        if (!isEmpty()) {
            this.items.clear();
            notifyDataSetChanged();
        }
    }

    public List<T> getItems() {
        return this.items;
    }

    public boolean isEmpty() {
        return items == null || items.size() == 0;
    }

    public void removeItemAt(int index) {
        this.items.remove(index);
        notifyItemRemoved(index);
    }

    /**
     * This removes the object from the list and notifies. If the item is absent,
     * indexOf returns -1 and nothing changes.
     */
    public void removeItemObject(T item) {
        int i = this.items.indexOf(item);
        if (i < 0) {
            return;
        }
        this.items.remove(i);
        notifyItemRemoved(i);
    }

    /**
     * removeAll drops every equal element, but the notice covers items.size() rows starting at
     * position, so the removed rows should form one run that starts there.
     */
    public void removeItems(List<T> items, int position) {
        if (items != null && items.size() != 0) {
            this.items.removeAll(items);
            notifyItemRangeRemoved(position, items.size());
        }
    }

    public void setItems(List<T> items) {
        // A null list is ignored and the current one is kept.
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public interface ItemClickListener<T> {

        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, T t, int position);
    }

    public interface ItemLongClickListener<T> {

        boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, T t, int position);
    }
}
