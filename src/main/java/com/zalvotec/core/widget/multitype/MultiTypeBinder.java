package com.zalvotec.core.widget.multitype;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Creates and binds the view holders of one item class for a {@link MultiTypeAdapter}; the binder arrays of
 * the feed lists hold them as {@link a} or {@link Register}. Most binders extend {@link ItemViewBinder}.
 */
public abstract class MultiTypeBinder<T, VH extends RecyclerView.ViewHolder> implements a, Register {
    MultiTypeAdapter adapter;

    @NonNull
    public abstract VH onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);

    public void onBindViewHolder(@NonNull VH holder, @NonNull T item, @NonNull List<Object> payloads) {
        onBindViewHolder(holder, item);
    }

    public void onViewAttachedToWindow(@NonNull VH holder) {
    }

    public void onViewDetachedFromWindow(@NonNull VH holder) {
    }

    public void onViewRecycled(@NonNull VH holder) {
    }

    /** The adapter this binder is registered with. */
    @NonNull
    public final MultiTypeAdapter getAdapter() {
        if (adapter == null) {
            throw new IllegalStateException("Binder " + this + " is not registered with an adapter");
        }
        return adapter;
    }

    public final int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
