package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binder for header rows. Binds like {@link ItemViewBinder}.
 */
public abstract class BaseItemBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
