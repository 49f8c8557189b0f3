/*
 * Adapter decorator that asks for an entrance animation each time an item of a RecyclerView is
 * bound. Creation, binding, counts, view types, ids and view lifecycle calls are forwarded to the
 * wrapped adapter. After each bind, this class cancels any animation left on the item view. It
 * then passes the subclass animators plus a trailing fade-in to a ViewAnimator built from the same
 * RecyclerView. Data observers are registered on both adapters so notifications from either reach
 * the RecyclerView, and the animator's state can be saved to and restored from a Bundle.
 */
package com.zalvotec.who.recycler;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * item 动画支持
 */

public abstract class AnimationAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    /**
     * Save and restore must use this same key; a Bundle without it passes null to the ViewAnimator
     * on restore.
     */
    private static final String SAVED_ANIMATOR_STATE_KEY = "savedinstancestate_viewanimator";
    /**
     * Property name that ObjectAnimator resolves to the view's alpha setter, driven from 0
     * (transparent) to 1 (opaque).
     */
    private static final String PROPERTY_ALPHA = "alpha";

    /**
     * Holds the real data and creates the views; this class adds no items of its own.
     */
    private RecyclerView.Adapter<T> wrappedAdapter;
    @Nullable
    private ViewAnimator viewAnimator;

    protected RecyclerView recyclerView;

    public AnimationAdapter(RecyclerView.Adapter<T> wrappedAdapter, RecyclerView recyclerView) {
        this.wrappedAdapter = wrappedAdapter;
        this.viewAnimator = new ViewAnimator(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void animateItem(View view, int position) {
        assert viewAnimator != null;
        assert recyclerView != null;

        // Example: a subclass that returns a scale and a translate animator yields a three-element
        // array with the alpha fade last, because AnimatorUtil.concat copies them into an array
        // one longer.
        Animator[] animators = getAnimators(view);

        // the subclass animators are always followed by a fade-in
        Animator[] fullAnimators = AnimatorUtil.concat(animators, ObjectAnimator.ofFloat(view, PROPERTY_ALPHA, 0.0f, 1.0f));
        viewAnimator.animateView(position, view, fullAnimators);
    }

    /**
     * Returns the view animator for this adapter. This can be used
     * to configure the view animator. See {@link ViewAnimator} for details.
     *
     * @return view animator instance
     */
    @Nullable
    public ViewAnimator getViewAnimator() {
        return viewAnimator;
    }

    /**
     * Returns parcelable with state information to be stored in a bundle.
     *
     * @return parcelable for saved instance state
     */
    @NonNull
    public Parcelable onSaveInstanceState() {
        // Without a ViewAnimator an empty Bundle is returned, so callers always receive a non-null
        // value to store.
        Bundle bundle = new Bundle();
        if (viewAnimator != null) {
            Parcelable parcelable = viewAnimator.onSaveInstanceState();
            bundle.putParcelable(SAVED_ANIMATOR_STATE_KEY, parcelable);
        }
        return bundle;
    }

    /**
     * Restores the state of the view animator.
     *
     * @param parcelable parcelable previously returned by {@link #onSaveInstanceState} or {@code null}
     */
    public void onRestoreInstanceState(@Nullable Parcelable parcelable) {
        // Null, or anything that is not a Bundle, is ignored and leaves the animator state
        // untouched.
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            if (viewAnimator != null) {
                viewAnimator.onRestoreInstanceState(bundle.getParcelable(SAVED_ANIMATOR_STATE_KEY));
            }
        }
        return;
    }

    /**
     * Returns the animators to use for the given item view.
     *
     * @param view view to animate
     * @return array of animators
     */
    @NonNull
    public abstract Animator[] getAnimators(@NonNull View view);

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        // Binding first fills in the content. Cancelling then clears any animation still running
        // on a recycled view from its previous position before the new one starts.
        wrappedAdapter.onBindViewHolder(holder, position);
        viewAnimator.cancelAnimation(holder.itemView);
        animateItem(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The super registration covers notifications this adapter raises itself. The wrapped
        // registration covers notify calls made on the wrapped adapter, which would otherwise not
        // reach the RecyclerView.
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // Both adapters hold the same observers, and RecyclerView.Adapter throws
        // IllegalStateException when stable ids change while observers are registered, so call
        // this before the adapter is attached.
        wrappedAdapter.setHasStableIds(hasStableIds);
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public void onViewRecycled(T holder) {
        // This and the lifecycle callbacks below go only to the wrapped adapter; the super
        // versions are not called.
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public void onViewAttachedToWindow(T holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(T holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }
}
