package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binder of the feed registry. Binds like {@link ItemViewBinder}.
 */
public abstract class MultiTypeBinder<T, VH extends RecyclerView.ViewHolder> extends Register<T, VH> {
}
