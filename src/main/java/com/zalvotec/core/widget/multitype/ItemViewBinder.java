package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The usual base of item binders; binds like {@link MultiTypeBinder}.
 */
public abstract class ItemViewBinder<T, VH extends RecyclerView.ViewHolder> extends MultiTypeBinder<T, VH> {
}
