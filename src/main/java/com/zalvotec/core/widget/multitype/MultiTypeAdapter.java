/*
 * A RecyclerView adapter that keeps a list of items and a TypePool of registrations, each pairing
 * an item class with a binder and an optional linker. getItemViewType finds the pool's first index
 * for an item's class and adds the linker's offset for one-to-many registrations. The resulting
 * view type is the pool index that binderOf uses to find the binder for creating, binding,
 * recycling and attach/detach calls. Items of an unregistered class throw. An item click listener,
 * when set, is put on each bound row.
 */
package com.zalvotec.core.widget.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A RecyclerView adapter over a mixed list: each item is handed to the binder registered for its class.
 * l/u/q/p are the short names some callers use for getItems/setItems/register(Class, binder)/register(Class).
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 before setItems is called.
     */
    private List<?> items = Collections.emptyList();
    private final TypePool typePool = new TypePool();
    private OnItemClickListener<Object> onItemClickListener;
    private OnItemOptionClickListener onItemOptionClickListener;
    private OnItemDeleteListener onItemDeleteListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemOptionClickListener {
        void onItemOptionClick(Object item, int position);
    }

    public interface OnItemDeleteListener {
        void onItemDelete(Object item, int position);
    }

    /**
     * Any earlier registration of the class is unregistered first. The new binder gets a null
     * linker, so its pool index is used directly as the view type.
     */
    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull MultiTypeBinder<T, ?> binder) {
        typePool.unregister(clazz);
        register(clazz, binder, null);
    }

    /**
     * Setting binder.adapter is what lets the binder's getAdapter work. A binder registered with
     * two adapters keeps the later one.
     */
    void register(Class<?> clazz, MultiTypeBinder<?, ?> binder, TypePool.Linker<?> linker) {
        typePool.register(clazz, binder, linker);
        binder.adapter = this;
    }

    public <T> void q(@NonNull Class<? extends T> clazz, @NonNull MultiTypeBinder<T, ?> binder) {
        register(clazz, binder);
    }

    /** Starts a one-to-many registration: several binders for one class, chosen per item. */
    @NonNull
    public <T> OneToManyFlow<T> register(@NonNull Class<T> clazz) {
        // The class is unregistered now, but its binders are added only when withLinker runs.
        // Between the two calls, getItemViewType throws for items of this class.
        typePool.unregister(clazz);
        return new OneToManyFlow<>(this, clazz);
    }

    @NonNull
    public <T> OneToManyFlow<T> registerOneToMany(@NonNull Class<T> clazz) {
        return register(clazz);
    }

    @NonNull
    public <T> OneToManyFlow<T> p(@NonNull Class<T> clazz) {
        return register(clazz);
    }

    /**
     * The given list object itself is kept, so later changes to it are what the adapter reads. No
     * notify call is made here; the caller must call one after changing the items.
     */
    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    public void u(@NonNull List<?> items) {
        setItems(items);
    }

    @NonNull
    public List<?> getItems() {
        return items;
    }

    @NonNull
    public List<?> l() {
        return items;
    }

    /** The items, or an empty list when none were set. */
    @NonNull
    public List<?> getItemOrEmpty() {
        // items is null only if setItems was given null despite the annotation.
        return items == null ? Collections.emptyList() : items;
    }

    @NonNull
    public TypePool getTypePool() {
        return typePool;
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(OnItemClickListener<?> listener) {
        this.onItemClickListener = (OnItemClickListener<Object>) listener;
    }

    public void setOnItemOptionClickListener(OnItemOptionClickListener listener) {
        this.onItemOptionClickListener = listener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        this.onItemDeleteListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int index = typePool.firstIndexOf(item.getClass());
        if (index == -1) {
            throw new IllegalStateException("No binder registered for " + item.getClass().getName());
        }
        TypePool.Linker<Object> linker = (TypePool.Linker<Object>) typePool.linkers.get(index);
        // For a class whose three binders sit at pool indexes 4, 5 and 6, index is 4. A linker
        // result of 2 gives view type 6, the third binder. This relies on a one-to-many class's
        // binders sitting at consecutive indexes in the order OneToManyFlow registers them.
        return linker == null ? index : index + linker.index(position, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the pool index produced by getItemViewType, so it selects the binder
        // directly.
        return typePool.getItemViewBinder(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Without payloads, the binder receives an empty list, and its default three-argument
        // method falls back to a full bind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        final Object item = items.get(position);
        if (onItemClickListener != null) {
            // set before binding, so a binder's own click listener on the item view wins
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time,
                    // because rows can move. NO_POSITION, for example during removal, is ignored.
                    int pos = holder.getAdapterPosition();
                    if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(items.get(pos), pos);
                    }
                }
            });
        }
        ((MultiTypeBinder<Object, RecyclerView.ViewHolder>) binderOf(holder)).onBindViewHolder(holder, item, payloads);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ((MultiTypeBinder<Object, RecyclerView.ViewHolder>) binderOf(holder)).onViewRecycled(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((MultiTypeBinder<Object, RecyclerView.ViewHolder>) binderOf(holder)).onViewAttachedToWindow(holder);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((MultiTypeBinder<Object, RecyclerView.ViewHolder>) binderOf(holder)).onViewDetachedFromWindow(holder);
    }

    /**
     * A holder's view type is its binder's pool index, so recycle and attach/detach calls reach
     * the same binder that created the holder.
     */
    private MultiTypeBinder<?, ?> binderOf(RecyclerView.ViewHolder holder) {
        return typePool.getItemViewBinder(holder.getItemViewType());
    }
}
