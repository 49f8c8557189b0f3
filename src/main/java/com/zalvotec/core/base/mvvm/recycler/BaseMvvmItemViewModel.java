/*
 * Item view model backed by a data binding. onCreateView inflates the binding and may register the
 * attach listener. onBind routes through bindData, which stores data and position, may apply the
 * skin to the root, and then flushes or schedules the binding. Adapter-aware models add themselves
 * to the adapter while attached and remove themselves on detach.
 */
package com.zalvotec.core.base.mvvm.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import unnamed.SkinUtils;

public abstract class BaseMvvmItemViewModel<T,Binding extends ViewDataBinding> extends BaseItemViewModel<T> implements View.OnAttachStateChangeListener {
    /**
     * Null until onCreateView runs, and every other method here reads it.
     */
    @NonNull public Binding binding;

    public BaseMvvmItemViewModel(Context context) {
        super(context);
    }

    @Override
    public void onBind(MvvmViewHolder<T> viewHolder, T data, int position) {
        bindData(viewHolder, data, position);
    }

    /**
     * Does the binding for onBind; item models override this (calling super first) or onBind.
     */
    public void bindData(MvvmViewHolder<T> viewHolder, T data, int position) {
        super.onBind(viewHolder, data, position);
        if (needsRootPrep()) SkinUtils.applySkin(getRootView());
        // Pending changes are applied at once; if none are pending, invalidateAll marks every
        // expression dirty and schedules a full rebind, so a recycled binding shows the new data
        // even without a change notification.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        } else {
            binding.invalidateAll();
        }
    }

    public boolean needsRootPrep() {
        return true;
    }

    @Override
    public void onCreateView(Context context, ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        // Adapter-aware models need the listener even when needsAttachListener is false, because
        // attach and detach drive their registration with the adapter.
        if (needsAttachListener() || isAdapterAware()) {
            binding.getRoot().addOnAttachStateChangeListener(this);
        }
        onBindingCreated();
    }

    /**
     * Subclasses may override to get ahold of and manipulate the binding reference.
     */
    public void onBindingCreated() {

    }

    @Override
    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View v) {
        attached = true;
        if (isAdapterAware() && viewHolder != null && viewHolder.adapter != null) viewHolder.adapter.addViewModel(this);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View v) {
        attached = false;
        if (isAdapterAware() && viewHolder != null && viewHolder.adapter != null) viewHolder.adapter.removeViewModel(this);
    }


    public void refreshBinding() {
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        } else {
            binding.invalidateAll();
        }
    }

    /**
     * Rebinds this viewmodel's data to its binding
     */
    public void rebind() {
        // Replays onBind with the stored holder, data and position, so any subclass override of
        // onBind or bindData runs again.
        onBind(viewHolder, data, position);
    }


    /**
     * Removes this ViewModel from its parent adapter
     */
    public void removeFromAdapter() {
        // position comes from the last bind, so the row removed is whichever sits at that index
        // now, and nothing happens when the list is too short. notifyDataSetChanged redraws the
        // whole list instead of animating one removal.
        if (viewHolder != null && viewHolder.adapter != null && viewHolder.adapter.getDataSource().size() > position) {
            viewHolder.adapter.getDataSource().remove(position);
            viewHolder.adapter.notifyDataSetChanged();
        }

    }
}
