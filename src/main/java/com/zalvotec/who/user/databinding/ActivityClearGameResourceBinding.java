/*
 * Declares the typed view fields for the clear-game-resource layout and the static entry points
 * that create them. Every inflate and bind variant ends in a ViewDataBinding call carrying
 * R.layout.activity_clear_game_resource. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A subclass looks up
 * the views and passes them to the constructor, which assigns the fields once.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.user.R;

public abstract class ActivityClearGameResourceBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout clearAllGameLayout;
    @NonNull
    public final TextView clearAllGameResBtn;
    @NonNull
    public final RecyclerView gameListRecycler;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * straight to ViewDataBinding; the three views are assigned once, after super.
     */
    public ActivityClearGameResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout clearAllGameLayout, TextView clearAllGameResBtn, RecyclerView gameListRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearAllGameLayout = clearAllGameLayout;
        this.clearAllGameResBtn = clearAllGameResBtn;
        this.gameListRecycler = gameListRecycler;
    }
    @NonNull
    public static ActivityClearGameResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClearGameResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // inflateInternal is declared to return a ViewDataBinding, so the result is cast to this
        // type.
        return (ActivityClearGameResourceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_clear_game_resource, null, false, component);
    }

    @NonNull
    public static ActivityClearGameResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters, and attachToRoot decides whether the inflated view is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityClearGameResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityClearGameResourceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_clear_game_resource, root, attachToRoot, component);
    }

    public static ActivityClearGameResourceBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityClearGameResourceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the view by the layout id, then casts it to this type.
        return (ActivityClearGameResourceBinding) ViewDataBinding.bind(component, view, R.layout.activity_clear_game_resource);
    }
}
