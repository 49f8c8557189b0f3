/*
 * Provides a generic RecyclerView adapter backed by a mutable items list. Subclasses supply view
 * holder creation and view types through createItemViewHolder and getItemType. The add, insert,
 * remove and clear methods change the list and send a matching range notification, while appendAll
 * and insertAllAndRefresh send a full notifyDataSetChanged. getItems returns the live list, so
 * changes made to it directly send no notification.
 */
package com.zalvotec.who.nativegame.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础RecyclerView适配器
 */
public abstract class BaseRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    public final Context context;
    public final LayoutInflater inflater;
    public List<T> items;

    public BaseRecyclerAdapter(Context context) {
        super();
        items = new ArrayList<>();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // items is public and can be reassigned, so a null list reports zero items.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItemType(position);
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        // An out-of-range position returns null instead of throwing.
        return ((position < 0 || position >= items.size()) ? null : items.get(position));
    }

    /**
     * 插入一个项到集合末尾并通知
     */
    public void add(T item) {
        insert(item, items.size());
    }

    /**
     * 插入一个项到制定位置并通知
     */
    public void insert(T item, int position) {
        // A position equal to the size is allowed and means append; any position outside 0..size
        // is silently ignored.
        if (position < 0 || position > items.size()) return;
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * 添加一组项到集合末尾并通知更新
     */
    public void addAll(List<T> items) {
        insertAll(items, this.items.size());
    }

    /**
     * 插入一组项到制定位置并通知更新
     */
    public void insertAll(List<T> item, int position) {
        // A null or empty list is ignored as well, so no empty range notification is sent.
        if (position < 0 || position > items.size() || item == null || item.size() <= 0)
            return;
        items.addAll(position, item);
        notifyItemRangeInserted(position, item.size());
    }

    /**
     * 清空集合并通知
     */
    public void clear() {
        // The size is read before clearing because the removal notification needs the old count;
        // an already empty list sends no notification.
        int size = items.size();
        if (size > 0) {
            items.clear();
            notifyItemRangeRemoved(0, size);
        }
    }

    /**
     * 自定义VIewHolder创建逻辑
     *
     * @param type   子类实现了如何区分，可采用引用data的类型，或者getItemType接口
     */
    public abstract V createItemViewHolder(@NonNull ViewGroup parent, int type);

    /**
     * 子类实现如何区分数据集合中不同条目类型的逻辑，返回结果可自行定义
     *
     * @param position 数据Position
     */
    public abstract int getItemType(int position);

    public void removeItem(int index) {
        // An invalid index is ignored rather than throwing.
        if (index < 0 || index >= items.size()) {
            return;
        }
        items.remove(index);
        notifyItemRemoved(index);
    }

	/**
     * 强制全量刷新
     */
    public void appendAll(List<T> items) {
        // Differs from addAll only in sending a full refresh instead of a ranged insert
        // notification.
        insertAllAndRefresh(items, this.items.size());
    }

    /**
     * 插入一组项到制定位置并通知更新
     */
    public void insertAllAndRefresh(List<T> item, int position) {
        if (position < 0 || position > items.size() || item == null || item.size() <= 0)
            return;
        items.addAll(position, item);
        notifyDataSetChanged();
    }

}
