/*
 * Base adapter that keeps its rows in an ArrayList and maps each position to a view type through
 * the abstract getItemType. The add and remove helpers check the index first. They do nothing when
 * it is out of range or when the added list is null or empty. Otherwise they change the list and
 * fire the matching fine-grained notification so the RecyclerView can animate the change. The
 * AndRefresh variants insert the same way but redraw everything with notifyDataSetChanged.
 */
package com.zalvotec.who.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 包名: com.zalvotec.who.recycler
 * 描述: 基类adapter
 */

public abstract class BaseRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    /**
     * getItems returns this same list, so edits made through it change the data without any
     * notification.
     */
    protected List<T> items = new ArrayList<>();
    protected final Context context;
    /**
     * Inflater built from the constructor's context, kept for subclasses creating item views.
     */
    protected final LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    public List<T> getItems() {
        return items;
    }

    public T getItem(int index) {
        // An out-of-range index yields null rather than throwing, e.g. index 3 on a three-item
        // list.
        return index >= 0 && index < this.items.size() ? items.get(index) : null;
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * 移除单个项目
     *
     * @param index item index
     */
    public void removeItem(int index) {
        if (index >= 0 && index < this.items.size()) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * 向指定的位置添加
     *
     * @param item
     * @param index item position
     */
    public void addItem(T item, int index) {
        // index may equal size, which appends: with 4 items, index 4 adds at the end while index 5
        // is ignored.
        if (index >= 0 && index <= this.items.size()) {
            this.items.add(index, item);
            notifyItemInserted(index);
        }
    }

    /**
     * 向最后添加
     *
     * @param item
     */
    public void addItem(T item) {
        addItem(item, items.size());
    }

    /**
     * 清除所有item
     */
    public void clearItems() {
        // The size is read before clear because it becomes 0 afterwards; an empty list fires no
        // notification.
        int oldSize = items.size();
        if (oldSize > 0) {
            items.clear();
            notifyItemRangeRemoved(0, oldSize);
        }
    }

    /**
     * 从指定的位置添加
     *
     * @param addItems
     * @param index item position
     */
    public void addItems(List<T> addItems, int index) {
        // Example: adding 2 items at index 1 of a 3-item list shifts old rows 1 and 2 to positions
        // 3 and 4 and notifies the range starting at 1 with count 2.
        if (index >= 0 && index <= this.items.size() && null != addItems && addItems.size() > 0) {
            this.items.addAll(index, addItems);
            notifyItemRangeInserted(index, addItems.size());
        }
    }

    /**
     * 向尾部添加
     *
     * @param addItems
     */
    public void addItems(List<T> addItems) {
        addItems(addItems, items.size());
    }

    /**
     * 从指定的位置添加
     *
     * @param addItems
     * @param index item position
     */
    public void addItemsAndRefresh(List<T> addItems, int index) {
        if (index >= 0 && index <= this.items.size() && null != addItems && addItems.size() > 0) {
            this.items.addAll(index, addItems);
            notifyDataSetChanged();
        }
    }

    /**
     * 向尾部添加
     *
     * @param addItems
     */
    public void addItemsAndRefresh(List<T> addItems) {
        addItemsAndRefresh(addItems, items.size());
    }


    public abstract int getItemType(int position);

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

}
