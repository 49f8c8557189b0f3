package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binder of the feed lists (the binder arrays the feed registry hands out). Binds like {@link ItemViewBinder}.
 */
public abstract class a<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
