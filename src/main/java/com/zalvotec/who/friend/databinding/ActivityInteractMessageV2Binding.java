/*
 * Declares the data-binding type for the activity_interact_message_v2 layout and exposes the
 * content frame, a filter list, a mask view and the refreshable list. The layout declares no
 * variables, so this type has no bindable fields or setters. The static factories differ only in
 * parent handling and binding component. Each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and casts the registry's result to this type.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;

public abstract class ActivityInteractMessageV2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final RecyclerView filterView;

    /**
     * Typed as a plain View, so the binding places no type requirement on the view under the mask
     * id.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final WBRefreshRecyclerView recyclerView;

    /**
     * The four views come from the slots the implementation reads after mapping the layout;
     * _localFieldCount is the number of observable local fields tracked by the base class.
     */
    public ActivityInteractMessageV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout contentView, RecyclerView filterView, View mask,
            WBRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.filterView = filterView;
        this.mask = mask;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityInteractMessageV2Binding inflateWithDefaults(
            @NonNull LayoutInflater inflater) {
        // Uses the default binding component and no parent, so the root gets no container layout
        // params and is not attached.
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInteractMessageV2Binding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInteractMessageV2Binding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // root supplies the inflated view's layout params, and attachToRoot decides whether the
        // view is also added to it.
        return (ActivityInteractMessageV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interact_message_v2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityInteractMessageV2Binding inflateWithComponentNoParent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityInteractMessageV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_interact_message_v2, null, false, bindingComponent);
    }

    public static ActivityInteractMessageV2Binding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInteractMessageV2Binding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The registry picks the implementation by this layout id, so view must be the root of an
        // activity_interact_message_v2 tree.
        return (ActivityInteractMessageV2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_interact_message_v2);
    }
}
