/*
 * Common state and hooks for one list item's view model. onBind stores data and position for
 * subclasses. createViewHolder wraps this model in an MvvmViewHolder and keeps it, and
 * getItemCount and getItem read that holder's adapter. The lifecycle methods are empty hooks for
 * subclasses.
 */
package com.zalvotec.core.base.mvvm.recycler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;

import java.util.List;

public abstract class BaseItemViewModel<T> implements LifecycleObserver {

    public Context context;
    public T data;
    public int position = 0;
    public MvvmViewHolder<T> viewHolder;

    /**
     * Only the subclasses' attach callbacks change this; it stays false when no attach listener is
     * registered.
     */
    public boolean attached = false;

    public BaseItemViewModel(Context context) {
        this.context = context;
    }


    public abstract View getRootView();

    public abstract void onCreateView(Context context, ViewGroup parent, int viewType);

    public void onBind(MvvmViewHolder<T> viewHolder, T data, int position) {
        this.position = position;
        this.data = data;
    }

    /**
     * Payloads are ignored here; only data and position are stored, as in onBind.
     */
    public void onBindWithPayloads(MvvmViewHolder<T> viewHolder, T data, int position, @NonNull List<Object> payloads) {
        this.position = position;
        this.data = data;
    }

    public abstract int getLayoutId();

    /**
     * Subclasses return true to have the attach listener registered on their root view in
     * onCreateView.
     */
    public boolean needsAttachListener() {
        return false;
    }

    public MvvmViewHolder<T> createViewHolder() {
        viewHolder = new MvvmViewHolder<>(this);
        return viewHolder;
    }

    public boolean isAdapterAware() {
        return false;
    }

    public void startActivity(Class clazz) {
        startActivityWithExtras(clazz, null);
    }

    public void startActivityWithExtras(Class clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    /**
     * Returns 0 until a holder with an adapter exists.
     */
    public int getItemCount() {
        if (viewHolder != null && viewHolder.adapter != null) {
            return viewHolder.adapter.getDataSource().size();
        }
        return 0;
    }

    /**
     * Returns null when there is no adapter or position lies outside 0 to size - 1.
     */
    public Object getItem(int position) {
        if (viewHolder.adapter != null) {
            if (viewHolder.adapter.getDataSource().size() > position && position >= 0) {
                return viewHolder.adapter.getDataSource().get(position);
            }
        }
        return null;
    }
}
