/*
 * Holds typed references to the root and the rv_playing RecyclerView of item_friendplaying_layout,
 * plus one bindable FriendPlayingViewBinder variable. Its static factories either inflate that
 * layout or wrap a view already inflated from it, all through ViewDataBinding.inflateInternal or
 * bind with the same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated overloads. The setter is abstract, so
 * the subclass decides how a new value is stored.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.FriendPlayingViewBinder;

public abstract class ItemFriendplayingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ExposureFrameLayout root;
    @NonNull
    public final RecyclerView rvPlaying;

    /**
     * Null until the subclass setter stores a value; getFriendPlayingViewBinder reads it directly.
     */
    @Bindable
    public FriendPlayingViewBinder mFriendPlayingViewBinder;

    /**
     * Both views are stored unchecked, so callers must pass them in this order: root, then the
     * RecyclerView.
     */
    public ItemFriendplayingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ExposureFrameLayout root, RecyclerView rvPlaying) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.rvPlaying = rvPlaying;
    }

    /**
     * Abstract, so whether assigning a value marks the binding dirty is up to the subclass.
     */
    public abstract void setFriendPlayingViewBinder(@Nullable FriendPlayingViewBinder friendPlayingViewBinder);

    @Nullable
    public FriendPlayingViewBinder getFriendPlayingViewBinder() {
        return mFriendPlayingViewBinder;
    }

    @NonNull
    public static ItemFriendplayingLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFriendplayingLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent with false returns the root unattached and without parent layout params.
        return ViewDataBinding.<ItemFriendplayingLayoutBinding>inflateInternal(inflater, R.layout.item_friendplaying_layout, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemFriendplayingLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // When attachToViewGroup is true, viewGroup must be non-null.
        return inflateView(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFriendplayingLayoutBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemFriendplayingLayoutBinding>inflateInternal(inflater, R.layout.item_friendplaying_layout, viewGroup, attachToViewGroup, _bindingComponent);
    }

    public static ItemFriendplayingLayoutBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from item_friendplaying_layout, using the default
        // component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFriendplayingLayoutBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast holds only if bind returns the binding type mapped to this layout id.
        return (ItemFriendplayingLayoutBinding)bind(_bindingComponent, view, R.layout.item_friendplaying_layout);
    }
}
