/*
 * Generic list adapter for AdapterView-style lists. It holds a list of items and a layout
 * resource, gets a new or reused ViewHolder for each row, and hands items that are not null to the
 * subclass's bindItem. A null list counts as empty, and positions past the end read as null items.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class CyrabexBaseAdapter<T> extends android.widget.BaseAdapter {

    protected Context context;
    protected List<T> items;
    protected final int layoutId;

    public CyrabexBaseAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    public CyrabexBaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.layoutId = 0;
    }

    public List<T> getItems() {
        return items != null ? items : null;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        // Positions at or past the end yield null instead of throwing; position 3 in a list of
        // three items is one example.
        if (items != null && items.size() > 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = createViewHolder(position, convertView, parent);
        // A row whose item is null still returns the holder's root view, left unbound.
        if(getItem(position) != null){
            bindItem(holder, getItem(position), position);
        }
        return holder.getRootView();
    }

    private ViewHolder createViewHolder(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(context, position, convertView, parent, layoutId);
        return holder;
    }

    protected abstract void bindItem(ViewHolder holder, T t, int position);
}
