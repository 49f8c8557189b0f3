package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binder for one-to-many registrations. Binds like {@link ItemViewBinder}.
 */
public abstract class MultiTypeItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
