package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binder for simple rows. Binds like {@link ItemViewBinder}.
 */
public abstract class MultiTypeViewBinder<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {
}
