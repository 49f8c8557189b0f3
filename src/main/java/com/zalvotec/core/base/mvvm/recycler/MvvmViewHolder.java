package com.zalvotec.core.base.mvvm.recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for one row; it keeps the row's view model and, once created by an adapter, that adapter.
 */
public class MvvmViewHolder<T> extends RecyclerView.ViewHolder {

    public final BaseItemViewModel<T> itemViewModel;
    public MVVMAdapter<T> adapter;

    public MvvmViewHolder(BaseItemViewModel<T> itemViewModel) {
        super(itemViewModel.getRootView());
        this.itemViewModel = itemViewModel;
    }
}
