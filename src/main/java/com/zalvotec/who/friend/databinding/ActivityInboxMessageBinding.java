/*
 * Declares the data-binding type for the activity_inbox_message layout: the content frame, the
 * refreshable list and a bindable view-model slot whose setter a concrete subclass supplies. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The cast to this type relies on the data-binding registry returning the implementation
 * registered for that layout. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.InboxMessageViewModel;

public abstract class ActivityInboxMessageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentView;

    @NonNull
    public final WBRefreshRecyclerView recyclerView;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * model has been set.
     */
    @Bindable
    public InboxMessageViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable local fields it tracks. The two
     * views come from the slots the implementation reads after mapping the layout.
     */
    public ActivityInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentView, WBRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable InboxMessageViewModel viewModel);

    @Nullable
    public InboxMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInboxMessageBinding inflateWithDefaults(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInboxMessageBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInboxMessageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root is used for the inflated view's layout params, and attachToRoot decides whether the
        // view is also added to root.
        return (ActivityInboxMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inbox_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityInboxMessageBinding inflateWithComponentNoParent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityInboxMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inbox_message, null, false, bindingComponent);
    }

    public static ActivityInboxMessageBinding bindView(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInboxMessageBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The registry picks the implementation by this layout id, so view must be the root of a
        // tree inflated from activity_inbox_message.
        return (ActivityInboxMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_inbox_message);
    }
}
