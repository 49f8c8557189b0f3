package com.zalvotec.core.widget.multitype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A binder as handed to register(Class).to(...). Binds like {@link ItemViewBinder}.
 */
public abstract class Register<T, VH extends RecyclerView.ViewHolder> extends a<T, VH> {
}
