/*
 * Declares the typed view handles for the player list screen and the static factories that create
 * them. Each bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with the
 * activity_those_player layout id, and the data binding library uses that id to pick the concrete
 * subclass, so the casts hold only for that layout. The bindable model field is written through
 * the abstract setModel, which the subclass implements.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.ThosePlayedModel;

public abstract class ActivityThosePlayerBinding extends ViewDataBinding {

    /**
     * Nullable
     */
    @Bindable
    public ThosePlayedModel model;
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final WBRefreshRecyclerView recyclerView;


    /**
     * localFieldCount tells the base class how many observable slots the subclass may register;
     * the three views arrive already resolved from the subclass's bindings array.
     */
    public ActivityThosePlayerBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, LinearLayout contentLayout, WBRefreshRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Deprecated
    public static ActivityThosePlayerBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id lets the library return the implementation generated for this layout; the
        // bindingComponent is passed through as given.
        return (ActivityThosePlayerBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_those_player);
    }

    public static ActivityThosePlayerBinding bind(@NonNull View root) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityThosePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityThosePlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_those_player, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityThosePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return (ActivityThosePlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_those_player, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityThosePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityThosePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ThosePlayedModel getModel() {
        return model;
    }

    /**
     * Implemented by the generated subclass; getModel only reads the field and performs no other
     * work.
     */
    public abstract void setModel(@Nullable ThosePlayedModel model);

}
